/*
 * Draws the coloured front clothing layer from FrontClothesColor, one bitmap per call chosen by
 * temperature level. The bitmap is decoded from resources and drawn at the canvas origin. Its
 * cases name the same levels and image names as UpperBodyRenderer, which draws the BackClothes
 * images. A new level or outfit needs a case in both, or the front and back layers stop matching.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.FrontClothesColor;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureLevel;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class OuterwearRenderer {

    public static void drawOuterwear(Canvas canvas, Paint p, TemperatureLevel level) {

        // A null level throws NullPointerException here, before any drawing.
        switch (level) {
            // For example, VERY_COLD draws COART. LITTLE_COLD has a case here even though
            // InnerwearRenderer draws no inner layer for it.
            case VERY_COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.COART.getResId()), 0, 0, p);
                break;
            case COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.SWEATER.getResId()), 0, 0, p);
                break;
            case LITTLE_COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.PARKER.getResId()), 0, 0, p);
                break;
            case CHILLY:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.PLAIN.getResId()), 0, 0, p);
                break;
            case NORMAL:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.SHIRT.getResId()), 0, 0, p);
                break;
            case LITTLE_HOT:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.TENIS.getResId()), 0, 0, p);
                break;
            // HOT draws the balloon dress, while InnerwearRenderer adds nothing at HOT.
            case HOT:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.BALLOON_DRESS.getResId()), 0, 0, p);
                break;
            // Any level not named above reaches this branch and draws the summer dress, so the
            // layer is never left empty.
            default:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontClothesColor.SUMMER_DRESS.getResId()), 0, 0, p);
        }
    }
}
