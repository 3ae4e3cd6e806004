/*
 * Sets a daily repeating wake-up alarm that broadcasts to AlarmReceiver at the saved notification
 * hour and minute. The first trigger is built from today's calendar and moved one day ahead if
 * that time has already passed. The PendingIntent is built from the same request code and target
 * each time, so cancelling it first replaces any alarm set by an earlier call.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import jp.gr.java_conf.houkinet.otenki.library.util.CalendarUtil;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class AlarmScheduler {

    public static void scheduleAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("intent_alarm_id_key", 1000);
        // Request code 2000 with FLAG_UPDATE_CURRENT keeps one PendingIntent that later calls
        // reuse and update.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Settings.initialize(context);
        CalendarUtil.update();
        Calendar calendar = CalendarUtil.getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, Settings.getNotifyHour());
        calendar.set(Calendar.MINUTE, Settings.getNotifyMinutes());
        calendar.set(Calendar.SECOND, 0);
        // a time already past today moves to tomorrow
        if (calendar.before(CalendarUtil.getCalendar()))
            calendar.add(Calendar.DATE, 1);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Fires every day from the first trigger and wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
