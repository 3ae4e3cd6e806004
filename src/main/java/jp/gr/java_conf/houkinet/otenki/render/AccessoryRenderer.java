/*
 * Paints the holiday and hand accessory bitmaps for the character. Each image is decoded from app
 * resources through Settings.getContext() on every call and drawn at the canvas origin with the
 * caller's Paint, so later draws cover earlier ones where they overlap.
 */
package jp.gr.java_conf.houkinet.otenki.render;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.gr.java_conf.houkinet.otenki.icon.BackAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class AccessoryRenderer {

    public static void drawAccessories(HandAccessory handAccessory, Canvas canvas,
                                       Paint p, HolidayDecor holidayDecor) {
        // A null holidayDecor throws NullPointerException at this switch. Only XMAS draws
        // anything, and it draws the hat before the bonbon so the bonbon ends up on top.
        switch (holidayDecor) {
            case XMAS:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackAccessory.HAT.getResId()), 0, 0, p);
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackAccessory.HAT_BONBON.getResId()), 0, 0, p);
                break;
            default:
        }
        // This runs after any hat, so an umbrella covers the hat where they overlap.
        switch (handAccessory) {
            case UMBRELLA:
                canvas.drawBitmap(BitmapFactory.decodeResource(
                        Settings.getContext().getResources(),
                        BackAccessory.UMBRELLA.getResId()), 0, 0, p);
                break;
            default:
        }
    }

}
