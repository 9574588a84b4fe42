/*
 * Shows one of 31 animal pictures at a time and plays clips for it: the spoken word when the
 * screen opens or the animal changes, and the animal's own sound when the picture is tapped.
 * onCreate builds the views and starts the first word, and a one-shot layout listener then places
 * the picture and the arrow buttons in the container. The next and previous buttons move the
 * shared animal_index, and a single MediaPlayer field is released and recreated for every clip,
 * then freed in onDestroy.
 */
package com.ixralor.animalsounds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint("NewApi")
public class learn extends Activity {
	/**
	 * Starts at the first animal; the arrow handlers keep it between 0 and 30, the last index of
	 * the 31-entry arrays.
	 */
	int animal_index=0;

	int Star_value=20;
	RelativeLayout rl;
	Button next, prev;
	ImageView animal_image,star_blink,star_blink1;
	Button btn1,btn2,btn3,btn4;
	AnimationDrawable frameAnimation;
	int width,height;
	MediaPlayer player;
	
	
	
	/**
	 * The images, ani_words and ani_sounds arrays must stay the same length and order, since
	 * animal_index indexes all three for the same animal.
	 */
	int[] images={R.drawable.ani1,R.drawable.ani2,R.drawable.ani3,
			R.drawable.ani4,R.drawable.ani5,R.drawable.ani6,R.drawable.ani7,
			R.drawable.ani8,R.drawable.ani9,R.drawable.ani10,R.drawable.ani11,
			R.drawable.ani12,R.drawable.ani13,R.drawable.ani14,R.drawable.ani15,
			R.drawable.ani16,R.drawable.ani17,R.drawable.ani18,R.drawable.ani19,
			R.drawable.ani20,R.drawable.ani21,R.drawable.ani22,R.drawable.ani23,
			R.drawable.ani24,R.drawable.ani25,R.drawable.ani26,R.drawable.ani27,
			R.drawable.ani28,R.drawable.ani29,R.drawable.ani30,R.drawable.ani31,};
	

	int[] ani_words={R.raw.aud1,R.raw.aud2,R.raw.aud3,R.raw.aud4,R.raw.aud5,R.raw.aud6,R.raw.aud7,
			R.raw.aud8,R.raw.aud9,R.raw.aud10,R.raw.aud11,R.raw.aud12,R.raw.aud13,R.raw.aud14,R.raw.aud15,
			R.raw.aud16,R.raw.aud17,R.raw.aud18,R.raw.aud19,R.raw.aud20,R.raw.aud21,R.raw.aud22,
			R.raw.aud23,R.raw.aud24,R.raw.aud25,R.raw.aud26,R.raw.aud27,R.raw.aud28,R.raw.aud29,
			R.raw.aud30,R.raw.aud31};
	
	
	int[] ani_sounds={R.raw.sound1,R.raw.sound2,R.raw.sound3,R.raw.sound4,R.raw.sound5,R.raw.sound6,R.raw.sound7,
			R.raw.sound8,R.raw.sound9,R.raw.sound10,R.raw.sound11,R.raw.sound12,R.raw.sound13,R.raw.sound14,R.raw.sound15,
			R.raw.sound16,R.raw.sound17,R.raw.sound18,R.raw.sound19,R.raw.sound20,R.raw.sound21,R.raw.sound22,
			R.raw.sound23,R.raw.sound24,R.raw.sound25,R.raw.sound26,R.raw.sound27,R.raw.sound28,R.raw.sound29,
			R.raw.sound30,R.raw.sound31};
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.learn);
		
		// The banner view comes from the layout, and only the learn content views are built in
		// code.
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		 rl = findViewById(R.id.rl);

		// Registering here defers addbuttons until rl has gone through its first layout pass.
		rl.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);

	   next = new Button(this);

	   animal_image = new ImageView(this);
	 
	   prev=new Button(this);
	   star_blink=new ImageView(this);
	  
	   // The first picture is set now, so it already shows when addbuttons attaches the view.
	   animal_image.setImageResource(images[animal_index]);
	   next.setBackgroundResource(R.drawable.next);
	   prev.setBackgroundResource(R.drawable.previous);
	   
	   // The first word plays at once, before the layout listener has added any views.
	   playWord();
	}

	
	// Adds the views once the container has been laid out, then stops listening
	OnGlobalLayoutListener myOnGlobalLayoutListener = new OnGlobalLayoutListener() {
		  private int Width, Height;
		  @Override

		  public void onGlobalLayout() {
		   Height = rl.getHeight();
		   Width = rl.getWidth();
		   
	        addbuttons();
		   // Removing the listener after its first call stops addbuttons from running on later
		   // layout passes, where adding the same views again would fail because a view can have
		   // only one parent.
		   rl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		  }

		 };


	private void addbuttons()
	{ 
		// Positions and sizes are fixed pixel values: the picture is 455 by 332 at (190, 120),
		// between prev at x 50 and next at x 700, both 104-pixel squares at y 220.
		RelativeLayout.LayoutParams imageParams=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		imageParams.leftMargin=190;
		imageParams.topMargin=120;
		imageParams.width=455;
		imageParams.height=332;
		
		
		RelativeLayout.LayoutParams prevParams=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		prevParams.leftMargin=50;
		prevParams.topMargin=220;
		prevParams.width=104;
		prevParams.height=104;
		
		RelativeLayout.LayoutParams nextParams=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nextParams.leftMargin=700;
		nextParams.topMargin=220;
		nextParams.width=104;
		nextParams.height=104;
		
		
		
		RelativeLayout.LayoutParams starParams=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		starParams.leftMargin=190;
		starParams.topMargin=120;
		starParams.width=200;
		starParams.height=200;
		
		animal_image.setLayoutParams(imageParams);
		prev.setLayoutParams(prevParams);
		next.setLayoutParams(nextParams);
		star_blink.setLayoutParams(starParams);
		
		rl.addView(animal_image);
		rl.addView(next);
		rl.addView(prev);
			
	
	animal_image.setOnClickListener(new OnClickListener() 
	{ 
		@Override
		public void onClick(View v) 
		{ 
			// Tapping the picture replays the fade-in and plays the current animal's sound from
			// ani_sounds.
			Animation fadeIn= AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.fadein);


			animal_image.startAnimation(fadeIn);
			
			playSound();										
		}
	});
	
	
	next.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// The index rises only while below 30, so a press at 29 moves to 30, the 31st
				// animal, and a press at 30 is ignored.
				if(animal_index>=0 && animal_index<30)
				{
					animal_index =animal_index+1;
					animal_image.setImageResource(images[animal_index]);
					playWord();
				}
			} catch (Exception e) {
				// Any exception while changing the animal plays the current animal's sound
				// instead.
				playSound();
			}
			
			
			
		}
	});
		
		
		prev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Mirrors next: a press at 1 moves to 0, and a press at 0 is ignored.
					if(animal_index>0 && animal_index<=30)
					{
						animal_index =animal_index-1;
						animal_image.setImageResource(images[animal_index]);
						playWord();
					}
				} catch (Exception e) {
					playSound();
				}
				
				
				
			}
		});
	}
	
	public void playWord()
	{
		// Releasing the previous player first cuts off a clip that is still playing and frees it,
		// so the field only ever holds the newest clip.
		if (player != null) {
			player.release();
		}
		// Plays the spoken word for the current animal; playSound plays its animal sound from the
		// parallel array.
		player = MediaPlayer.create(this, ani_words[animal_index]);
	
		player.start();

	}

	public void playSound()
	{
		if (player != null) {
			player.release();
		}
		// Same steps as playWord, but the clip comes from ani_sounds at the same index.
		player = MediaPlayer.create(this, ani_sounds[animal_index]);
	
		player.start();

	}
	
	
	public void onBackPressed() {
		
		// Back finishes the activity first; stop then silences the clip, and releasing it is left
		// to onDestroy.
		super.onBackPressed();
		// player is set in onCreate by playWord, so it is non-null by the time Back can be pressed.
		player.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees whichever clip the last playWord or playSound call created.
		if (player != null) {
			player.release();
		}
	}
}
