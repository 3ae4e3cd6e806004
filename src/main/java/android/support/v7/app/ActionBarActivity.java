package android.support.v7.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ar;
import android.support.v4.app.as;
import android.support.v4.app.y;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Content views, menus, back presses and lifecycle callbacks all forward to n. n is only assigned
 * in onCreate, so none of these may run earlier.
 */
public class ActionBarActivity extends FragmentActivity
    implements as, a
{

    d n;

    public ActionBarActivity()
    {
    }

    /**
     * Returns false only when y.a gives no intent, so the caller reports the item as unhandled;
     * every other path returns true.
     */
    private boolean g()
    {
        Intent intent = y.a(this);
        boolean flag;
        if(intent != null)
        {
            if(y.a(this, intent))
            {
                ar ar1 = ar.a((Context) this);
                ar1.a(this);
                ar1.a();
                try
                {
                    // finishAffinity needs API 16; below that, or if it throws
                    // IllegalStateException, plain finish() still closes the activity.
                    if(android.os.Build.VERSION.SDK_INT >= 16)
                        finishAffinity();
                    else
                        finish();
                }
                catch(IllegalStateException illegalstateexception)
                {
                    finish();
                }
            } else
            {
                y.b(this, intent);
            }
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public static void e()
    {
    }

    public static void f()
    {
    }

    public final Intent a()
    {
        return y.a(this);
    }

    /**
     * These a(...) methods call the FragmentActivity versions directly. That gives n a path to the
     * base behaviour that skips this class's forwarding overrides.
     */
    final void a(int i1)
    {
        super.setContentView(i1);
    }

    final void a(View view)
    {
        super.setContentView(view);
    }

    final void a(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
    }

    final boolean a(int i1, Menu menu)
    {
        return super.onCreatePanelMenu(i1, menu);
    }

    final boolean a(int i1, MenuItem menuitem)
    {
        return super.onMenuItemSelected(i1, menuitem);
    }

    final boolean a(int i1, View view, Menu menu)
    {
        return super.onPreparePanel(i1, view, menu);
    }

    public void addContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        n.b(view, layoutparams);
    }

    public final void b()
    {
        // The base b() is only called from API 14 on; n.g() runs on every version.
        if(android.os.Build.VERSION.SDK_INT >= 14)
            super.b();
        n.g();
    }

    final void b(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.addContentView(view, layoutparams);
    }

    public final ActionBar d()
    {
        return n.b();
    }

    public MenuInflater getMenuInflater()
    {
        return n.c();
    }

    public void onBackPressed()
    {
        // When n.h() returns true the press counts as consumed, and the default handling, which
        // finishes the activity, is skipped.
        if(!n.h())
            super.onBackPressed();
    }

    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        n.d();
    }

    protected void onCreate(Bundle bundle)
    {
        int i1 = android.os.Build.VERSION.SDK_INT;
        // n is chosen by API level and assigned before super.onCreate, so overrides reached during
        // that call already find it set.
        if(i1 >= 14)
            n = new h(this);
        else
        if(i1 >= 11)
            n = new g(this);
        else
            n = new e(this);
        super.onCreate(bundle);
        n.a(bundle);
    }

    public boolean onCreatePanelMenu(int i1, Menu menu)
    {
        return n.a(i1, menu);
    }

    public View onCreatePanelView(int i1)
    {
        // Only panel 0 is built by n; other panel ids get the base view.
        return i1 != 0 ? super.onCreatePanelView(i1) : n.b(i1);
    }

    public final boolean onMenuItemSelected(int i1, MenuItem menuitem)
    {
        boolean flag;
        if(n.a(i1, menuitem))
        {
            flag = true;
        } else
        {
            ActionBar actionbar = n.b();
            // 0x102002c is android.R.id.home. It is acted on only when the action bar exists and
            // bit 4 of its b() value is set.
            if(menuitem.getItemId() == 0x102002c && actionbar != null && (actionbar.b() & 4) != 0)
                flag = g();
            else
                flag = false;
        }
        return flag;
    }

    protected void onPostResume()
    {
        super.onPostResume();
        n.f();
    }

    public boolean onPreparePanel(int i1, View view, Menu menu)
    {
        return n.a(i1, view, menu);
    }

    protected void onStop()
    {
        super.onStop();
        n.e();
    }

    protected void onTitleChanged(CharSequence charsequence, int i1)
    {
        super.onTitleChanged(charsequence, i1);
        n.a(charsequence);
    }

    public void setContentView(int i1)
    {
        n.a(i1);
    }

    public void setContentView(View view)
    {
        n.a(view);
    }

    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        n.a(view, layoutparams);
    }
}
