/*
 * Decodes a GIF raw resource with GifDecoder and builds a list of scaled GifFrame objects, each
 * given an equal share of the total animation time. The constructor reads the stream first and
 * builds frames only when the read returns 0; otherwise the frame list stays null. Sizing comes
 * either from a fixed ratio or from a bounding box, both held in fields that makeFrameList reads
 * and overwrites.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GifView {

	private int mWidth;
	private int mHeight;
	private float mResizeRatio;
	private int mTotalDelay;	
	private GifDecoder mGifDecoder;		
	private ArrayList<GifFrame> mFrames;	
	
	public GifView(Resources res, int gifResId, int totalDelay) {
		this(res, gifResId, -1, -1, 1.0f, totalDelay);		
	}
	
	public GifView(Resources res, int gifResId, float resizeRatio, int totalDelay) {
		this(res, gifResId, -1, -1, resizeRatio, totalDelay);
	}
	
	public GifView(Resources res, int gifResId, int maxWidth, int maxHeight, 
			int totalDelay) {
		// A ratio of -1 means the ratio is worked out per frame from the max width and height
		// instead.
		this(res, gifResId, maxWidth, maxHeight, -1, totalDelay);		
	}
	
	private GifView(Resources res, int gifResId, int maxWidth, int maxHeight, 
			float resizeRatio, int totalDelay) {
		mWidth = maxWidth;
		mHeight = maxHeight;
		mResizeRatio = resizeRatio;
		mTotalDelay = totalDelay;
		int result = initGifDecoder(res, gifResId);
		if(result == GifDecoder.STATUS_OK) {
			makeFrameList();			
		}
	}	
	
	private int initGifDecoder(Resources res, int gifResId) {
		// Returned unchanged when no stream was opened, so the constructor builds no frames.
		int decoderReadResult = GifDecoder.STATUS_OPEN_ERROR;
		InputStream is = res.openRawResource(gifResId);
		if(is != null) {
			mGifDecoder = new GifDecoder();
			decoderReadResult = mGifDecoder.read(is);
			try {
				is.close();
			} catch (IOException e) {		
				e.printStackTrace();
			}
		}
		return decoderReadResult;
	}	
	
	private void makeFrameList() {
		if(mFrames == null) {
			mFrames = new ArrayList<GifFrame>();
		}
		for(int i = 0; i < mGifDecoder.getFrameCount(); i++) {
			Bitmap orgBitmap = mGifDecoder.getFrame(i);
			if(orgBitmap != null) {
				// Box mode: a frame of 200x100 in a 100x100 box gets ratio 0.5.
				if(mWidth != -1 && mHeight != -1) {
					mResizeRatio = GIFViewUtils.getAdjustedResizeRatio(orgBitmap.getWidth(), 
							orgBitmap.getHeight(), mWidth, mHeight);
				}
				if(mResizeRatio > 0.0f) {
					// Ratio mode: with ratio 0.5 a 120x80 frame becomes 60x40; a ratio of 1.0
					// keeps the size, so resizeBitmapAndRecycle hands back the same bitmap.
					mWidth = (int) (orgBitmap.getWidth() * mResizeRatio);
					mHeight = (int) (orgBitmap.getHeight() * mResizeRatio);
				}
				Bitmap resizedBitmap = GIFViewUtils.resizeBitmapAndRecycle(orgBitmap, 
						mWidth, mHeight, true);
				if(resizedBitmap != null) {
					// Integer division: 1000 ms over 3 frames gives 333 ms each and drops the
					// remainder; frames with a null bitmap are skipped but still count in the
					// divisor.
					GifFrame frame = new GifFrame(resizedBitmap, mTotalDelay/mGifDecoder.getFrameCount());
					if(frame != null) {
						mFrames.add(frame);
					}
				}
			}		
		}
	}
	
	public ArrayList<GifFrame> getFrameList() {
		return mFrames;
	}
	
	/**
	 * An index out of range, or a list never built, gives null rather than an exception.
	 */
	public Bitmap getFrameBitmap(int index) {
		Bitmap image = null;
		if(mFrames != null && index >= 0 && index < mFrames.size()) {
			GifFrame frame = mFrames.get(index);
			image = frame.image;
		}
		return image;
	}
	
	/**
	 * Gives 0 for an index out of range or when no frames were built.
	 */
	public int getFrameDelay(int index) {
		int delay = 0;
		if(mFrames != null && index >= 0 && index < mFrames.size()) {
			GifFrame frame = mFrames.get(index);
			delay = frame.delay;
		}
		return delay;
	}	
	
}
