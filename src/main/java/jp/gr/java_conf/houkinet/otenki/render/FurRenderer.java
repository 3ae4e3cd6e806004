/*
 * Draws the fur coat layer only when the level is VERY_COLD, and every other level leaves the
 * canvas untouched. The bitmap is decoded from resources on each call and drawn at the origin.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.MiddleFrontAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureLevel;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class FurRenderer {


    public static void drawFur(Canvas canvas, Paint p, TemperatureLevel level) {
        switch (level) {
            case VERY_COLD:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        MiddleFrontAccessory.CORT_FUR.getResId()), 0, 0, p);
        }
    }
}
