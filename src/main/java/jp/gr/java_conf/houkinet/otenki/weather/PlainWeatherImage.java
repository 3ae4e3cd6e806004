/*
 * Builds the plain image: a blank bitmap the size of the sweater base, with nothing drawn on it.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.graphics.Bitmap;

public final class PlainWeatherImage extends BaseWeatherImage {
	
	public static Bitmap createImage() {
		return createBaseBitmap();
	}

}
