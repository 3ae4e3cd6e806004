package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.DialogInterface;
import android.location.Address;

import java.util.List;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class CityChoiceListener implements android.content.DialogInterface.OnClickListener {

    final SettingLocationActivity activity;
    private final List cities;

    /**
     * This is the full geocode result. The dialog shows at most its first eight entries, so i
     * always stays in range.
     */
    CityChoiceListener(SettingLocationActivity settinglocationactivity, List list) {
        activity = settinglocationactivity;
        cities = list;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        Settings.saveLocation((Address)cities.get(i));
        activity.applyLocation();
    }
}
