/*
 * Builds the weather icon. It picks a hand accessory through UmbrellaDecider and switches the
 * decor to XMAS from December 21 to 25. WeatherBackground then draws onto a fresh blank bitmap
 * sized like the base image, and that bitmap is returned.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.weather.accessory.UmbrellaDecider;
import jp.gr.java_conf.houkinet.otenki.weather.drawing.WeatherBackground;

public final class WeatherIconFactory extends BaseWeatherImage {
	
	public static Bitmap createIcon() {
		HandAccessory accessory = UmbrellaDecider.decideUmbrella();
		
		HolidayDecor decor = HolidayDecor.NONE;
		
		Date date = new Date();
		// MM/dd is formatted in the device's default time zone, so the check follows local time:
		// 12/20 stays NONE while 12/25 gets XMAS.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		String today = sdf.format(date);
		if (today.equals("12/21") || today.equals("12/22") || today.equals("12/23") || today.equals("12/24") || today.equals("12/25")) {
			decor = HolidayDecor.XMAS;
		}
		
		Bitmap canvasImage = createBaseBitmap();
		// The base bitmap only supplies the width and height; all drawing goes to this second
		// bitmap.
		Bitmap accesoriedImage = Bitmap.createBitmap(canvasImage.getWidth(), canvasImage.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(accesoriedImage);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		WeatherBackground.drawBackground(accessory, canvas, paint, decor);
		return accesoriedImage;
	}
	
}
