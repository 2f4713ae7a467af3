/*
 * One decoded GIF frame: its bitmap and how long it is shown, in milliseconds.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.graphics.Bitmap;

public class GifFrame {
	Bitmap image;
	int delay;

	public GifFrame(Bitmap image, int delay) {
		this.image = image;
		this.delay = delay;
	}
}
