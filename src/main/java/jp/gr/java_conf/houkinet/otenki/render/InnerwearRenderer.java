/*
 * Draws the inner clothing layer from FrontClothes for a temperature level. The image is decoded
 * from resources and drawn at the canvas origin, and only COLD, CHILLY, NORMAL and LITTLE_HOT draw
 * anything.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.FrontClothes;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureLevel;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class InnerwearRenderer {


    public static void drawInnerwear(Canvas canvas, Paint p, TemperatureLevel level) {
        switch (level) {
            // The coldest level gets no inner layer, so nothing is drawn here.
            case VERY_COLD:
                break;
            case COLD:
                // COLD pairs this SWEATER image with the same-named images drawn by
                // OuterwearRenderer and UpperBodyRenderer.
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothes.SWEATER.getResId()), 0, 0, p);
                break;
            case CHILLY:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothes.PLAIN.getResId()), 0, 0, p);
                break;
            case NORMAL:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothes.SHIRT.getResId()), 0, 0, p);
                break;
            case LITTLE_HOT:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothes.TENIS.getResId()), 0, 0, p);
                break;
            // HOT draws nothing. LITTLE_COLD also draws nothing, because it has no case and falls
            // to the empty default.
            case HOT:
                break;
            default:
        }
    }
}
