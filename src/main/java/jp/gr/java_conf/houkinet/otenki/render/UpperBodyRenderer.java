/*
 * Draws the back clothing layer from BackClothes, chosen by temperature level. Each call decodes
 * the bitmap from resources through Settings.getContext() and draws it at the canvas origin with
 * the given Paint. The level-to-outfit table matches OuterwearRenderer's case for case, so a
 * change to one table leaves the layers out of step unless it is made in both.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.BackClothes;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureLevel;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class UpperBodyRenderer {


    public static void drawUpperBody(Canvas canvas, Paint p, TemperatureLevel level) {

        // A null level throws NullPointerException at this switch, so nothing is drawn.
        switch (level) {
            // For example, at VERY_COLD this draws BackClothes.COART, OuterwearRenderer draws
            // FrontClothesColor.COART and FurRenderer adds CORT_FUR, all at the same origin.
            case VERY_COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.COART.getResId()), 0, 0, p);
                break;
            case COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.SWEATER.getResId()), 0, 0, p);
                break;
            case LITTLE_COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.PARKER.getResId()), 0, 0, p);
                break;
            case CHILLY:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.PLAIN.getResId()), 0, 0, p);
                break;
            case NORMAL:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.SHIRT.getResId()), 0, 0, p);
                break;
            // Each case ends in a break, so exactly one image is drawn for each level.
            case LITTLE_HOT:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.TENIS.getResId()), 0, 0, p);
                break;
            case HOT:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.BALLOON_DRESS.getResId()), 0, 0, p);
                break;
            // Any level without a case above falls here and gets the summer dress. As a result,
            // this method draws something for every non-null level.
            default:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackClothes.SUMMER_DRESS.getResId()), 0, 0, p);
        }
    }

}
