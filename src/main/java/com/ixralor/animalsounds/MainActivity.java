/*
 * Start screen: it shows activity_main and has one button, which starts FinalActivity; it keeps no
 * other state.
 */
package com.ixralor.animalsounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class MainActivity extends Activity {
	/**
	 * Package-visible so the tests can click it directly; it stays null until onCreate runs.
	 */
	Button b1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		b1 = findViewById(R.id.b1);
		// The only way on: FinalActivity shows its ad, then opens learn
		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, FinalActivity.class));
			}
		});
	}
}
