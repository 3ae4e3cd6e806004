package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.DialogInterface;
import android.location.Address;

import java.util.List;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class CityChoiceListener implements DialogInterface.OnClickListener {

    final SettingLocationActivity activity;
    private final List cities;

    /**
     * This is the full geocode result. The dialog shows at most its first eight entries, so the
     * position chosen always stays in range.
     */
    CityChoiceListener(SettingLocationActivity activity, List cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Settings.saveLocation((Address)cities.get(which));
        activity.applyLocation();
    }
}
