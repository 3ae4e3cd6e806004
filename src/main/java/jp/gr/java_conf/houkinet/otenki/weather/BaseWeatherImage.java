/*
 * Base for the weather image builders. createBaseBitmap decodes the sweater resource on the first
 * call and keeps it in a static field. Every call then returns a new blank ARGB_8888 bitmap of
 * that resource's width and height.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.gr.java_conf.houkinet.otenki.icon.BackClothes;

public class BaseWeatherImage {
	private static Bitmap sweaterBitmap = null;

	protected static Bitmap createBaseBitmap() {
		if (sweaterBitmap == null) {
			sweaterBitmap = BitmapFactory.decodeResource(Settings.getContext().getResources(), BackClothes.SWEATER.getResId());
		}
		return Bitmap.createBitmap(sweaterBitmap.getWidth(), sweaterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
	}
}
