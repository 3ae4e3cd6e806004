// Stand-in for the support library's ICS delegate: hands on to the activity's own platform action
// bar and to ActionBarActivity's super...(...) methods.
package android.support.v7.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

class ActionBarActivityDelegateICS extends ActionBarActivityDelegate {

    ActionBarActivityDelegateICS(ActionBarActivity activity) {
        super(activity);
    }

    void onCreate(Bundle bundle) {
    }

    void setContentView(int layoutResId) {
        activity.superSetContentView(layoutResId);
    }

    void setContentView(View view) {
        activity.superSetContentView(view);
    }

    void setContentView(View view, ViewGroup.LayoutParams params) {
        activity.superSetContentView(view, params);
    }

    void addContentView(View view, ViewGroup.LayoutParams params) {
        activity.superAddContentView(view, params);
    }

    /**
     * Each call wraps the platform bar in a new ActionBar, so two calls return different objects,
     * while the support library keeps one instance per activity.
     */
    ActionBar getSupportActionBar() {
        android.app.ActionBar bar = activity.getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    MenuInflater getMenuInflater() {
        return new MenuInflater(activity);
    }

    void onConfigurationChanged() {
    }

    void onStop() {
    }

    void onPostResume() {
    }

    void supportInvalidateOptionsMenu() {
    }

    boolean onBackPressed() {
        return false;
    }

    boolean onCreatePanelMenu(int featureId, Menu menu) {
        return activity.superOnCreatePanelMenu(featureId, menu);
    }

    View onCreatePanelView(int featureId) {
        return null;
    }

    boolean onMenuItemSelected(int featureId, MenuItem item) {
        return activity.superOnMenuItemSelected(featureId, item);
    }

    boolean onPreparePanel(int featureId, View view, Menu menu) {
        return activity.superOnPreparePanel(featureId, view, menu);
    }

    void onTitleChanged(CharSequence title) {
    }
}
