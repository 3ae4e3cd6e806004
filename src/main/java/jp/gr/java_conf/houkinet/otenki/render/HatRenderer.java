/*
 * Draws the front pieces of the Christmas hat. These are the FrontAccessory counterparts of the
 * hat images that AccessoryRenderer paints from BackAccessory, and other decorations draw nothing.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.FrontAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class HatRenderer {

    public static void drawHat(Canvas canvas, Paint p, HolidayDecor holidayDecor) {
        switch (holidayDecor) {
            // The hat is drawn before the bonbon so the bonbon is painted over it. A null
            // decoration throws NullPointerException at the switch.
            case XMAS:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontAccessory.HAT.getResId()), 0, 0, p);
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        FrontAccessory.HAT_BONBON.getResId()), 0, 0, p);
                break;
            default:
        }

    }
}
