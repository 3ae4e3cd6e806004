package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import jp.gr.java_conf.houkinet.otenki.library.util.CalendarUtil;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

/**
 * Schedules the daily notification alarm at the saved hour and minute.
 */
public final class AlarmScheduler {

    public static void scheduleAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("intent_alarm_id_key", 1000);
        // A fixed request code of 2000 with FLAG_UPDATE_CURRENT yields the same PendingIntent each
        // time, so the cancel below drops the earlier schedule.
        PendingIntent pendingintent = PendingIntent.getBroadcast(context, 2000, intent, 0x8000000);
        Settings.initialize(context);
        CalendarUtil.update();
        Calendar calendar = CalendarUtil.getCalendar();
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND.
        calendar.set(11, Settings.getNotifyHour());
        calendar.set(12, Settings.getNotifyMinutes());
        calendar.set(13, 0);
        // a time already past today moves to tomorrow
        if (calendar.before(CalendarUtil.getCalendar()))
            calendar.add(5, 1);
        AlarmManager alarmmanager = (AlarmManager)context.getSystemService("alarm");
        alarmmanager.cancel(pendingintent);
        // Type 0 is RTC_WAKEUP. 0x5265c00 ms is 86,400,000 ms, which is one day.
        alarmmanager.setRepeating(0, calendar.getTimeInMillis(), 0x5265c00L, pendingintent);
    }
}
