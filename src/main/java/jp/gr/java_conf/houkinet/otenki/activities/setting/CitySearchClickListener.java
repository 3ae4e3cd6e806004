/*
 * Click handler for the search button. It runs the same city search that the keyboard action
 * triggers through CitySearchEditorListener.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.view.View;

public final class CitySearchClickListener implements View.OnClickListener {

    SettingLocationActivity activity;

    public CitySearchClickListener(SettingLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.searchCity();
    }
}
