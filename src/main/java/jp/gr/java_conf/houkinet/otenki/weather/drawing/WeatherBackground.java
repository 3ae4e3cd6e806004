/*
 * Draws the animal background for the current temperature onto a canvas. It converts the kelvin
 * reading from CurrentWeather to Celsius, picks an animal resource from fixed temperature bands,
 * decodes it through the context held by Settings and draws it at the canvas origin. Settings must
 * be initialized first so that its context is available.
 */
package jp.gr.java_conf.houkinet.otenki.weather.drawing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.AnimalType;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

/**
 * [機　能] 背景ビットマップ描画を行う
 * 
 * 
 */
public final class WeatherBackground {

    /**
     * ビットマップ描画処理.
     * 
     * @param handIcon
     *            手に持つアクセサリ
     * @param canvas
     *            描画対象のキャンバスオブジェクト
     * @param paint
     *            ペイントオブジェクト
     * @param holidayIcon
     *            休日アイコン
     */
    public static void drawBackground(HandAccessory handIcon, Canvas canvas,
            Paint paint, HolidayDecor holidayIcon) {
        int iconResId;
        float temperature = CurrentWeather.getTemperature();
        temperature -= 273.15f;

        // Each band's upper bound is exclusive: 290 K becomes 16.85 °C, fails the checks against
        // 4, 11 and 15, and lands in the band below 19, NORMAL_AZARASHI; 30 °C and above falls
        // through to HOT_DOG.
        if (temperature < 4) {
            iconResId = AnimalType.SNOW_KUMA.getResId();
        } else if (temperature < 11) {
            iconResId = AnimalType.SNOW_CAT.getResId();
        } else if (temperature < 15) {
            iconResId = AnimalType.NORMAL_SHIROKUMA.getResId();
        } else if (temperature < 19) {
            iconResId = AnimalType.NORMAL_AZARASHI.getResId();
        } else if (temperature < 23) {
            iconResId = AnimalType.NORMAL_JAGUAR.getResId();
        } else if (temperature < 26) {
            iconResId = AnimalType.HOT_RAKUDA.getResId();
        } else if (temperature < 30) {
            iconResId = AnimalType.HOT_BEACH_BEAR.getResId();
        } else {
            iconResId = AnimalType.HOT_DOG.getResId();
        }

        Resources resource = Settings.getContext().getResources();
        Bitmap animal = BitmapFactory.decodeResource(resource, iconResId);
        // The bitmap is decoded again on each call and drawn with its top-left corner at 0,0, so
        // its own size decides how much of the canvas it covers.
        canvas.drawBitmap(animal, 0, 0, paint);

        // 休日アイコン、アクセサリごとの追加描画は行わない
        switch (holidayIcon) {
        case NONE:
            break;
        case XMAS:
            break;
        default:
            break;
        }
        switch (handIcon) {
        case NONE:
            break;
        case UMBRELLA:
            break;
        default:
            break;
        }
    }

}
