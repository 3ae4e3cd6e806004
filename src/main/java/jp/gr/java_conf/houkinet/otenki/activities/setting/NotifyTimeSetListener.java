/*
 * Stores the time chosen in the picker, refreshes the settings label and reschedules the daily
 * alarm.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class NotifyTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final NotifyTimeClickListener clickListener;

    NotifyTimeSetListener(NotifyTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Settings.setNotifyHour(hourOfDay);
        Settings.setNotifyMinutes(minute);
        clickListener.activity.refreshNotifyText();
        // Runs after the saves, because AlarmScheduler reads the hour and minute back from
        // Settings.
        AlarmScheduler.scheduleAlarm(clickListener.activity);
    }
}
