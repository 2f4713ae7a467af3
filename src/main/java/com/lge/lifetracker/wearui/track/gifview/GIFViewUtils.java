/*
 * Scales decoded GIF frame bitmaps: one method finds the single scale factor that fits a size into
 * a box, the other scales a bitmap to an exact size and recycles the source only when a new bitmap
 * was made.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.graphics.Bitmap;

public class GIFViewUtils {

	public static Bitmap resizeBitmapAndRecycle(Bitmap target, 
			int maxWidth, int maxHeight, boolean filter) {
		Bitmap result = null;
		if(target != null && maxWidth > 0 && maxHeight > 0) {
			int bitmapWidth = target.getWidth();
			int bitmapHeight = target.getHeight();
			// A bitmap already at the requested size is returned as is and not recycled; a null
			// target or a non-positive size gives null.
			if(bitmapWidth != maxWidth || bitmapHeight != maxHeight) {
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(target, maxWidth, 
						maxHeight, filter);
				if(target != null && !target.isRecycled()) {
					target.recycle();
				}
				result = resizedBitmap;
			} else {
				result = target;
			}			
		}		
		return result;
	}
	
	public static float getAdjustedResizeRatio(int orgWidth, int orgHeight, 
			int maxWidth, int maxHeight) {
		float widthRatio = (float)maxWidth / (float)orgWidth;
		float heightRatio= (float)maxHeight / (float)orgHeight;
		// Taking the smaller ratio keeps the aspect: 200x100 into 100x100 gives min(0.5, 1.0) =
		// 0.5, so 100x50.
		float adjustedRatio = Math.min(widthRatio, heightRatio);
		return adjustedRatio;		
	}

}
