package android.support.v7.app;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.as;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Content views, menus, back presses and lifecycle callbacks all forward to the delegate. It is
 * only assigned in onCreate, so none of these may run earlier.
 */
public class ActionBarActivity extends FragmentActivity
    implements as, a
{

    ActionBarActivityDelegate delegate;

    public ActionBarActivity()
    {
    }

    /**
     * Returns false only when there is no parent activity intent, so the caller reports the item
     * as unhandled; every other path returns true.
     */
    private boolean onSupportNavigateUp()
    {
        Intent intent = getParentActivityIntent();
        boolean handled;
        if(intent != null)
        {
            if(shouldUpRecreateTask(intent))
            {
                TaskStackBuilder builder = TaskStackBuilder.create(this);
                builder.addParentStack(this);
                builder.startActivities();
                try
                {
                    // finishAffinity needs API 16; below that, or if it throws
                    // IllegalStateException, plain finish() still closes the activity.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        finishAffinity();
                    else
                        finish();
                }
                catch(IllegalStateException e)
                {
                    finish();
                }
            } else
            {
                navigateUpTo(intent);
            }
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }

    public static void e()
    {
    }

    public static void f()
    {
    }

    public final Intent getSupportParentActivityIntent()
    {
        return getParentActivityIntent();
    }

    /**
     * These super...(...) methods call the FragmentActivity versions directly. That gives the
     * delegate a path to the base behaviour that skips this class's forwarding overrides.
     */
    final void superSetContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
    }

    final void superSetContentView(View view)
    {
        super.setContentView(view);
    }

    final void superSetContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
    }

    final boolean superOnCreatePanelMenu(int featureId, Menu menu)
    {
        return super.onCreatePanelMenu(featureId, menu);
    }

    final boolean superOnMenuItemSelected(int featureId, MenuItem item)
    {
        return super.onMenuItemSelected(featureId, item);
    }

    final boolean superOnPreparePanel(int featureId, View view, Menu menu)
    {
        return super.onPreparePanel(featureId, view, menu);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params)
    {
        delegate.addContentView(view, params);
    }

    public final void supportInvalidateOptionsMenu()
    {
        // The base method is only called from API 14 on; the delegate's runs on every version.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            super.supportInvalidateOptionsMenu();
        delegate.supportInvalidateOptionsMenu();
    }

    final void superAddContentView(View view, ViewGroup.LayoutParams params)
    {
        super.addContentView(view, params);
    }

    public final ActionBar getSupportActionBar()
    {
        return delegate.getSupportActionBar();
    }

    public MenuInflater getMenuInflater()
    {
        return delegate.getMenuInflater();
    }

    public void onBackPressed()
    {
        // When the delegate's onBackPressed returns true the press counts as consumed, and the
        // default handling, which finishes the activity, is skipped.
        if(!delegate.onBackPressed())
            super.onBackPressed();
    }

    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        delegate.onConfigurationChanged();
    }

    protected void onCreate(Bundle bundle)
    {
        // The delegate is chosen by API level and assigned before super.onCreate, so overrides
        // reached during that call already find it set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            delegate = new ActionBarActivityDelegateICS(this);
        else
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            delegate = new ActionBarActivityDelegateHC(this);
        else
            delegate = new ActionBarActivityDelegateBase(this);
        super.onCreate(bundle);
        delegate.onCreate(bundle);
    }

    public boolean onCreatePanelMenu(int featureId, Menu menu)
    {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    public View onCreatePanelView(int featureId)
    {
        // Only the options panel is built by the delegate; other panel ids get the base view.
        return featureId != Window.FEATURE_OPTIONS_PANEL ? super.onCreatePanelView(featureId) : delegate.onCreatePanelView(featureId);
    }

    public final boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        boolean handled;
        if(delegate.onMenuItemSelected(featureId, item))
        {
            handled = true;
        } else
        {
            ActionBar actionbar = delegate.getSupportActionBar();
            // Home is acted on only when the action bar exists and shows home as up.
            if(item.getItemId() == android.R.id.home && actionbar != null && (actionbar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0)
                handled = onSupportNavigateUp();
            else
                handled = false;
        }
        return handled;
    }

    protected void onPostResume()
    {
        super.onPostResume();
        delegate.onPostResume();
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu)
    {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    protected void onStop()
    {
        super.onStop();
        delegate.onStop();
    }

    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
        delegate.onTitleChanged(title);
    }

    public void setContentView(int layoutResID)
    {
        delegate.setContentView(layoutResID);
    }

    public void setContentView(View view)
    {
        delegate.setContentView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        delegate.setContentView(view, params);
    }
}
