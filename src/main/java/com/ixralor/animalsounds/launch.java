package com.ixralor.animalsounds;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class launch extends Activity
{
	protected void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
		
	setContentView(R.layout.launch);

	// Splash screen: wait two seconds, then open the main screen
	Thread splash = new Thread() 
	{
			// Runs off the main thread, so the two-second sleep does not block the splash layout
			// from drawing.
			public void run() {
				try {
					sleep(2000);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					
					// Runs in finally, so the main screen still opens even if the sleep is
					// interrupted, unless the user has left the splash with Back.
					if (!launch.this.isFinishing()) {
						startActivity(new Intent(getApplicationContext(),MainActivity.class));
					}
					
					launch.this.finish();
				}
			};
		};
		splash.start();
		final int size = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		// Every screen-size case breaks without doing anything, so the size read here has no
		// effect.
		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			break;

		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			break;
		default:
		}
    }
}
