// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network and no real ad. A load
// reports onAdLoaded on the main looper, or onAdFailedToLoad while a test sets loadError; the
// shown ad closes at once and is used up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;
	/** Set only by a test: while not null, each load fails with this error code. */
	public static Integer loadError;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (loadError != null) {
					if (listener != null) {
						listener.onAdFailedToLoad(loadError);
					}
					return;
				}
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Closes at once without showing anything; the real ad closes only when dismissed.
	 */
	public void show() {
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		});
	}
}
