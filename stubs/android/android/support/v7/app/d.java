// Stand-in for the support library's ActionBarActivity delegate, by the name ActionBarActivity
// calls it: the members it calls, nothing more.
package android.support.v7.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

abstract class d {

    final ActionBarActivity activity;

    d(ActionBarActivity activity) {
        this.activity = activity;
    }

    abstract void a(Bundle bundle);

    abstract void a(int layoutResId);

    abstract void a(View view);

    abstract void a(View view, ViewGroup.LayoutParams params);

    abstract void b(View view, ViewGroup.LayoutParams params);

    abstract ActionBar b();

    abstract MenuInflater c();

    abstract void d();

    abstract void e();

    abstract void f();

    abstract void g();

    abstract boolean h();

    abstract boolean a(int featureId, Menu menu);

    abstract View b(int featureId);

    abstract boolean a(int featureId, MenuItem item);

    abstract boolean a(int featureId, View view, Menu menu);

    abstract void a(CharSequence title);
}
