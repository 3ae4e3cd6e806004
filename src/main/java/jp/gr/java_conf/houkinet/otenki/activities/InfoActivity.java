/*
 * Info screen that shows an action-bar home button. Both the back key and that home button hand
 * control to InfoNavigator with the "SETTING_LOCATION" target.
 */
package jp.gr.java_conf.houkinet.otenki.activities;

import android.view.MenuItem;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base.BaseNormalActivity;
import jp.gr.java_conf.houkinet.otenki.navigation.InfoNavigator;

public class InfoActivity extends BaseNormalActivity {

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the navigator call.
        super.onBackPressed();
        InfoNavigator.navigate(this, "SETTING_LOCATION");
    }

    @Override
    public final void initViews() {
        getActionBarHelper().enableHomeButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: 
                InfoNavigator.navigate(this, "SETTING_LOCATION");
                break;
        }
        // Returns true for every item, handled or not.
        return true;
    }

}
