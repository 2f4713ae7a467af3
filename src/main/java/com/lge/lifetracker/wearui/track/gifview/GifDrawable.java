/*
 * Turns a GIF raw resource into a frame animation. A GifView decodes and scales the frames, each
 * frame bitmap is wrapped in a BitmapDrawable and added with its delay, and the bounds are set to
 * the first frame's size. The frame list is kept so recycleBitmaps can free the bitmaps later.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class GifDrawable extends AnimationDrawable {
	
	/**
	 * Frames shared with the GifView that built them; recycleBitmaps recycles their bitmaps and
	 * then drops the list.
	 */
	ArrayList<GifFrame> mFrameList;
	Rect mRect = new Rect();
	
	public GifDrawable(Resources res, int gifResId, 
			boolean isOneShot, int animTimeMSec) {
		this(res, gifResId, -1, -1, 1.0f, isOneShot, animTimeMSec);
	}
	
	public GifDrawable(Resources res, int gifResId, float resizeRatio,
			boolean isOneShot, int animTimeMSec) {
		this(res, gifResId, -1, -1, resizeRatio, isOneShot, animTimeMSec);
	}
	
	public GifDrawable(Resources res, int gifResId, int maxWidth, 
			int maxHeight, boolean isOneShot, int animTimeMSec) {
		this(res, gifResId, maxWidth, maxHeight, -1f, isOneShot, animTimeMSec);
	}	

	private GifDrawable(Resources res, int gifResId, int maxWidth, 
			int maxHeight, float resizeRatio,
			boolean isOneShot, int animTimeMSec) {
		GifView gifview;
		// Both sizes at -1 selects the ratio-based GifView; the public constructors pass -1 only
		// for both sizes together.
		if(maxWidth == -1 && maxHeight == -1) {
			gifview = new GifView(res, gifResId, resizeRatio, animTimeMSec);
		} else {
			gifview = new GifView(res, gifResId, maxWidth, maxHeight, animTimeMSec);
		}
		makeAniDrawable(res, gifview);
		setOneShot(isOneShot);
		// If no frames were built or the first image is null, mRect stays 0,0,0,0 and the bounds
		// are empty.
		setBounds(mRect);
	}
	
	private void makeAniDrawable(Resources res, GifView gifView) {
		if(gifView != null) {
			mFrameList = gifView.getFrameList();
			if(mFrameList != null) {
				for(GifFrame frame: mFrameList) {
					Drawable drawableFrame = new BitmapDrawable(res, frame.image);
					this.addFrame(drawableFrame, frame.delay);
				}
				Bitmap firstFrame = mFrameList.isEmpty() ? null : mFrameList.get(0).image;
				if(firstFrame != null) {
					mRect.set(0, 0, firstFrame.getWidth(), firstFrame.getHeight());
				}				
			}
		}		
	}
	
	public void recycleBitmaps() {
		if(mFrameList != null) {
			for(GifFrame frame: mFrameList) {
				Bitmap targetToBeRecycled = frame.image;
				if(targetToBeRecycled != null) {
					targetToBeRecycled.recycle();
				}
			}
			// The added BitmapDrawable frames still hold the recycled bitmaps, so the animation
			// should not be drawn after this; a second call does nothing because the list is null.
			mFrameList.clear();
			mFrameList = null;
		}
	}
	
}
