package jp.gr.java_conf.houkinet.otenki.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.BackClothes;

public class BaseWeatherImage {
	private static Bitmap sweaterBitmap = null;

	protected static Bitmap createBaseBitmap() {
		// The sweater resource is decoded once and cached; later calls only reuse its size.
		if (sweaterBitmap == null) {
			sweaterBitmap = BitmapFactory.decodeResource(Settings.getContext().getResources(), BackClothes.SWEATER.getResId());
		}
		// Each call returns a new blank ARGB bitmap with the sweater's dimensions.
		Bitmap canvasImage = Bitmap.createBitmap(sweaterBitmap.getWidth(), sweaterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		return canvasImage;
	}
}
