// Stand-in for the support library's ActionBar: wraps the activity's platform action bar.
package android.support.v7.app;

public final class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }
}
