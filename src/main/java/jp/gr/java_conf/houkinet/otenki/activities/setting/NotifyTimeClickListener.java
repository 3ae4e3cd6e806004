/*
 * Opens a time picker preset to the saved notification time, in 12-hour mode because the last
 * argument is false. NotifyTimeSetListener handles the chosen time.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.TimePickerDialog;
import android.view.View;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class NotifyTimeClickListener implements View.OnClickListener {

    SettingLocationActivity activity;

    public NotifyTimeClickListener(SettingLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new TimePickerDialog(activity, new NotifyTimeSetListener(this), Settings.getNotifyHour(), Settings.getNotifyMinutes(), false)).show();
    }
}
