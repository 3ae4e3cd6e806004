/*
 * Saves the notification on/off checkbox state to Settings, where AlarmReceiver reads it when the
 * alarm fires. The alarm itself is neither rescheduled nor cancelled here.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.widget.CompoundButton;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class NotifyCheckListener implements CompoundButton.OnCheckedChangeListener {

    SettingLocationActivity activity;

    public NotifyCheckListener(SettingLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Settings.setNotifyEnable(isChecked);
    }
}
