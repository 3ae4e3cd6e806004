package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.widget.CompoundButton;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

/**
 * Saves the checkbox state at once. The alarm schedule is not touched here.
 */
public final class NotifyCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    SettingLocationActivity activity;

    public NotifyCheckListener(SettingLocationActivity settinglocationactivity) {
        activity = settinglocationactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        Settings.setNotifyEnable(flag);
    }
}
