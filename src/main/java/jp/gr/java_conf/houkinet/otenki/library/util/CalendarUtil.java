/*
 * Shares one time snapshot, taken when the class loads and renewed only by update. getCalendar
 * hands out copies, so callers may change them freely.
 */
package jp.gr.java_conf.houkinet.otenki.library.util;

import java.util.Calendar;

/**
 * update()で取り込んだ現在時刻を、呼び出しごとに新しいCalendarとして返す。
 */
public final class CalendarUtil {

    private static Calendar calendar = Calendar.getInstance();

    public static void update() {
        calendar = Calendar.getInstance();
    }

    public static Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }
}
