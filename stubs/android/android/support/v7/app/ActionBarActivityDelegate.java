// Stand-in for the support library's ActionBarActivity delegate: the members that ActionBarActivity
// calls, nothing more.
package android.support.v7.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

abstract class ActionBarActivityDelegate {

    final ActionBarActivity activity;

    ActionBarActivityDelegate(ActionBarActivity activity) {
        this.activity = activity;
    }

    abstract void onCreate(Bundle bundle);

    abstract void setContentView(int layoutResId);

    abstract void setContentView(View view);

    abstract void setContentView(View view, ViewGroup.LayoutParams params);

    abstract void addContentView(View view, ViewGroup.LayoutParams params);

    abstract ActionBar getSupportActionBar();

    abstract MenuInflater getMenuInflater();

    abstract void onConfigurationChanged();

    abstract void onStop();

    abstract void onPostResume();

    abstract void supportInvalidateOptionsMenu();

    abstract boolean onBackPressed();

    abstract boolean onCreatePanelMenu(int featureId, Menu menu);

    abstract View onCreatePanelView(int featureId);

    abstract boolean onMenuItemSelected(int featureId, MenuItem item);

    abstract boolean onPreparePanel(int featureId, View view, Menu menu);

    abstract void onTitleChanged(CharSequence title);
}
