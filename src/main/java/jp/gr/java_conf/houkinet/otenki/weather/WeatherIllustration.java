/*
 * Composes the full character illustration for the current weather. The feels-like value is turned
 * from Kelvin into Celsius and bucketed into a TemperatureLevel. The hand accessory and the
 * December 21 to 25 decor are picked the same way as for the icon. Layers are then painted back to
 * front onto one blank bitmap sized like the sweater base: accessories, hairstyle, back hair,
 * upper body, head, front hair, face, eyes, innerwear, outerwear, fur and hat. Later layers cover
 * earlier ones, so the call order decides what shows.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.icon.BackFace;
import jp.gr.java_conf.houkinet.otenki.icon.BackHairAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.EyeType;
import jp.gr.java_conf.houkinet.otenki.icon.FrontFace;
import jp.gr.java_conf.houkinet.otenki.icon.FrontHair;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HeadType;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureLevel;
import jp.gr.java_conf.houkinet.otenki.weather.accessory.UmbrellaDecider;
import jp.gr.java_conf.houkinet.otenki.render.AccessoryRenderer;
import jp.gr.java_conf.houkinet.otenki.render.FurRenderer;
import jp.gr.java_conf.houkinet.otenki.render.HairstyleRenderer;
import jp.gr.java_conf.houkinet.otenki.render.HatRenderer;
import jp.gr.java_conf.houkinet.otenki.render.InnerwearRenderer;
import jp.gr.java_conf.houkinet.otenki.render.OuterwearRenderer;
import jp.gr.java_conf.houkinet.otenki.render.UpperBodyRenderer;

public final class WeatherIllustration extends BaseWeatherImage {
	
	public static Bitmap createWeatherImage() {
		TemperatureLevel tempLevel;
		// Subtracting 273.15 turns the Kelvin feels-like value into Celsius, so a value of 290.15
		// becomes 17.
		float currentTemp = CurrentWeather.getFeelsLike() - 273.15f;
		
		// Each branch checks only an upper bound, so a value exactly on a bound belongs to the
		// warmer level. For example, 17 passes 8, 12 and 15 and stops below 21 as CHILLY, while 30
		// or more lands in VERY_HOT.
		if (currentTemp < 8) {
			tempLevel = TemperatureLevel.VERY_COLD;
		} else if (currentTemp < 12) {
			tempLevel = TemperatureLevel.COLD;
		} else if (currentTemp < 15) {
			tempLevel = TemperatureLevel.LITTLE_COLD;
		} else if (currentTemp < 21) {
			tempLevel = TemperatureLevel.CHILLY;
		} else if (currentTemp < 25) {
			tempLevel = TemperatureLevel.NORMAL;
		} else if (currentTemp < 28) {
			tempLevel = TemperatureLevel.LITTLE_HOT;
		} else if (currentTemp < 30) {
			tempLevel = TemperatureLevel.HOT;
		} else {
			tempLevel = TemperatureLevel.VERY_HOT;
		}
		
		HandAccessory accessory = UmbrellaDecider.decideUmbrella();
		
		HolidayDecor decor = HolidayDecor.NONE;
		
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		String today = sdf.format(date);
		if (today.equals("12/21") || today.equals("12/22") || today.equals("12/23") || today.equals("12/24") || today.equals("12/25")) {
			decor = HolidayDecor.XMAS;
		}
		
		Bitmap canvasImage = createBaseBitmap();
		// Drawing goes to this new bitmap; the base bitmap only fixes the width and height.
		Bitmap accesoriedImage = Bitmap.createBitmap(canvasImage.getWidth(), canvasImage.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(accesoriedImage);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		// The accessory, hairstyle and hat steps take the decor, while the body, innerwear,
		// outerwear and fur steps take the temperature level.
		AccessoryRenderer.drawAccessories(accessory, canvas, paint, decor);
		
		// 髪型を描く
		HairstyleRenderer.drawHairstyle(canvas, paint, decor);
		
		// 後ろ髪装飾類を描く
		Bitmap backHair = BitmapFactory.decodeResource(Settings.getContext().getResources(), BackHairAccessory.ADULT.getResId());
		// Each fixed layer bitmap is drawn unscaled at the origin with the same white paint.
		canvas.drawBitmap(backHair, 0, 0, paint);

		// 胴体を描写
		UpperBodyRenderer.drawUpperBody(canvas, paint, tempLevel);

		// 頭の輪郭を描く
		Bitmap head = BitmapFactory.decodeResource(Settings.getContext().getResources(), HeadType.ADULT.getResId());
		canvas.drawBitmap(head, 0, 0, paint);

		// Draw hair of the front.
		Bitmap hair = BitmapFactory.decodeResource(Settings.getContext().getResources(), FrontHair.NATUAL.getResId());
		canvas.drawBitmap(hair, 0, 0, paint);

		// 顔の後ろ側を描く
		Bitmap backFace = BitmapFactory.decodeResource(Settings.getContext().getResources(), BackFace.LAUGH_CLOSE.getResId());
		canvas.drawBitmap(backFace, 0, 0, paint);

		// 顔の正面側を描く
		Bitmap frontFace = BitmapFactory.decodeResource(Settings.getContext().getResources(), FrontFace.LAUGH_CLOSE.getResId());
		canvas.drawBitmap(frontFace, 0, 0, paint);

		// 目を描く
		Bitmap eye = BitmapFactory.decodeResource(Settings.getContext().getResources(), EyeType.NORMAL.getResId());
		canvas.drawBitmap(eye, 0, 0, paint);

		// 下着関連を描写
		InnerwearRenderer.drawInnerwear(canvas, paint, tempLevel);

		// 上着類を描写
		OuterwearRenderer.drawOuterwear(canvas, paint, tempLevel);
		
		// Draw fur.
		FurRenderer.drawFur(canvas, paint, tempLevel);
		
		// Draw hat.
		HatRenderer.drawHat(canvas, paint, decor);
		
		return accesoriedImage;
	}
	
}
