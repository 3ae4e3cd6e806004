/*
 * Draws one back-hair bitmap per call, chosen by the holiday decoration. It is decoded from
 * resources through Settings.getContext() and drawn at the canvas origin.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.BackHair;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class HairstyleRenderer {


    public static void drawHairstyle(Canvas canvas, Paint p, HolidayDecor holidayDecor) {
        // A null decoration throws NullPointerException here, so nothing is drawn.
        switch (holidayDecor) {
            // XMAS swaps in the SHORT hair image in place of the side tail.
            case XMAS:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackHair.SHORT.getResId()), 0, 0, p);
                break;
            default:
                // Every decoration other than XMAS lands here, so the side tail is the hair drawn
                // by default.
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackHair.SIDE_TAIL.getResId()), 0, 0, p);
        }
    }
}
