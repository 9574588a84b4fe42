package com.ixralor.animalsounds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class FinalActivity extends Activity {
	Button b1;
	  private InterstitialAd interstitial;
	int isActivityRestarting=0;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final);
		 // Create the InterstitialAd and set the adUnitId.
        interstitial = new InterstitialAd(this);
        // The interstitial shows itself as soon as it loads; closing it, or a failed load, moves on
        // to the learn screen.
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
       
			// Finishing here removes this screen from the back stack, so Back from learn does not
			// return to the ad screen.
			@Override
			public void onAdClosed() {
				  System.out.println("Alex I am from AdClosed");
				FinalActivity.this.startActivity(new Intent(FinalActivity.this.getApplicationContext(),learn.class));
				FinalActivity.this.finish();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				onAdClosed();
			}
        });
	}
	/**
	 * Shows the ad only if it has loaded; on a call before loading it does nothing.
	 */
	public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
	}
}
