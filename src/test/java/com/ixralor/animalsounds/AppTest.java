/*
 * Robolectric tests of the app's path from screen to screen. The launch screen waits and then
 * opens MainActivity, whose button opens FinalActivity. FinalActivity opens learn and finishes
 * whether its interstitial ad closes or fails to load. finalActivityIntent and finalActivity
 * replay this path so that learnTest starts learn from the same intent. Ad callbacks are posted to
 * the main looper, so each check idles the looper first.
 */
package com.ixralor.animalsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Taps MainActivity's button, as a user on the start screen does, and returns what it started. */
	static Intent finalActivityIntent() {
		// setup() runs create, start and resume, so b1 is wired before the click.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.b1.performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	/** FinalActivity as MainActivity starts it, with its ad loaded, shown and closed. */
	static FinalActivity finalActivity() {
		FinalActivity activity = Robolectric.buildActivity(FinalActivity.class, finalActivityIntent()).setup().get();
		// The ad's load callback and its close callback are both posted to the main looper, and
		// one idle runs the two of them in turn.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void launcherOpensMainActivity() throws InterruptedException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixralor.animalsounds");
		launch activity = Robolectric.buildActivity(launch.class, intent).setup().get();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Nothing is started at once; the test waits 2.5 seconds of real time, then idles the
		// looper so the step launch scheduled can run.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mainButtonOpensFinalActivity() {
		assertEquals(FinalActivity.class.getName(), finalActivityIntent().getComponent().getClassName());
	}

	@Test
	public void closedAdOpensLearnAndFinishes() {
		FinalActivity activity = finalActivity();
		assertEquals(learn.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// The shown ad is used up: showing again does nothing and starts nothing more.
		activity.displayInterstitial();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void failedAdLoadStillOpensLearnAndFinishes() {
		// While loadError is not null, each ad load fails with that code; the finally block clears
		// it so that later tests load normally.
		InterstitialAd.loadError = 2;
		try {
			FinalActivity activity = finalActivity();
			assertEquals(learn.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(activity.isFinishing());
		} finally {
			InterstitialAd.loadError = null;
		}
	}
}
