// Stand-in for the support library's ICS delegate, by the name ActionBarActivity calls it: hands
// on to the activity's own platform action bar and to ActionBarActivity's a(...)/b(...) methods.
package android.support.v7.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

class h extends d {

    h(ActionBarActivity activity) {
        super(activity);
    }

    void a(Bundle bundle) {
    }

    void a(int layoutResId) {
        activity.a(layoutResId);
    }

    void a(View view) {
        activity.a(view);
    }

    void a(View view, ViewGroup.LayoutParams params) {
        activity.a(view, params);
    }

    void b(View view, ViewGroup.LayoutParams params) {
        activity.b(view, params);
    }

    ActionBar b() {
        android.app.ActionBar bar = activity.getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    MenuInflater c() {
        return new MenuInflater(activity);
    }

    void d() {
    }

    void e() {
    }

    void f() {
    }

    void g() {
    }

    boolean h() {
        return false;
    }

    boolean a(int featureId, Menu menu) {
        return activity.a(featureId, menu);
    }

    View b(int featureId) {
        return null;
    }

    boolean a(int featureId, MenuItem item) {
        return activity.a(featureId, item);
    }

    boolean a(int featureId, View view, Menu menu) {
        return activity.a(featureId, view, menu);
    }

    void a(CharSequence title) {
    }
}
