/*
 * Robolectric tests of the learn screen, opened from the intent FinalActivity starts after its ad.
 * They check which drawable and raw clip are current while next and prev move across 31 animals,
 * while the image is tapped, and when back is pressed.
 */
package com.ixralor.animalsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class learnTest {
	learn activity;

	@Before
	public void openLearn() {
		// Every media source reports 300 ms, so any clip can be prepared and played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
		FinalActivity ad = AppTest.finalActivity();
		activity = Robolectric.buildActivity(learn.class, shadowOf(ad).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Compares the image's source drawable and the player's source clip with the expected ones,
	 * and checks that the player is running.
	 */
	void assertShowsAndPlays(int image, int clip) {
		assertEquals(image, shadowOf(activity.animal_image.getDrawable()).getCreatedFromResId());
		assertEquals(clip, shadowOf(activity.player).getSourceResId());
		assertTrue(activity.player.isPlaying());
	}

	@Test
	public void opensOnFirstAnimalWithItsNameAndAddsViewsOnce() {
		assertShowsAndPlays(R.drawable.ani1, R.raw.aud1);
		assertSame(activity.rl, activity.findViewById(R.id.adView).getParent());
		assertSame(activity.rl, activity.animal_image.getParent());
		assertSame(activity.rl, activity.next.getParent());
		assertSame(activity.rl, activity.prev.getParent());
		activity.rl.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		// Four children: the ad view, the image and both buttons; a new layout pass must not add
		// any of them again.
		assertEquals(4, activity.rl.getChildCount());
	}

	@Test
	public void nextAndPrevMoveBetweenAnimalsAndStopAtTheEnds() {
		// At the first animal, prev keeps the same player object, so no clip is restarted.
		MediaPlayer first = activity.player;
		activity.prev.performClick();
		assertSame(first, activity.player);
		assertShowsAndPlays(R.drawable.ani1, R.raw.aud1);

		activity.next.performClick();
		assertShowsAndPlays(R.drawable.ani2, R.raw.aud2);
		activity.prev.performClick();
		assertShowsAndPlays(R.drawable.ani1, R.raw.aud1);

		// Thirty clicks from animal 1 reach animal 31, the last; the next click after that keeps
		// the same player.
		for (int n = 1; n < 31; n++) {
			activity.next.performClick();
		}
		assertShowsAndPlays(R.drawable.ani31, R.raw.aud31);
		MediaPlayer last = activity.player;
		activity.next.performClick();
		assertSame(last, activity.player);
		assertShowsAndPlays(R.drawable.ani31, R.raw.aud31);
	}

	@Test
	public void tappingTheAnimalFadesItInAndPlaysItsSound() {
		activity.next.performClick();
		MediaPlayer name = activity.player;
		activity.animal_image.performClick();
		assertTrue(activity.animal_image.getAnimation() instanceof AlphaAnimation);
		// Tapping the image releases the name clip, which leaves it in END, and plays the animal's
		// sound clip instead.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(name).getState());
		assertShowsAndPlays(R.drawable.ani2, R.raw.sound2);
	}

	@Test
	public void backLeavesAndStopsTheClip() {
		// Back finishes the screen and stops the current player without releasing it.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.player).getState());
	}
}
