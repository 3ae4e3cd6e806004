// Stand-in for the support library's delegate for API levels before Honeycomb: on this platform it
// does what the ICS delegate does.
package android.support.v7.app;

final class ActionBarActivityDelegateBase extends ActionBarActivityDelegateICS {

    ActionBarActivityDelegateBase(ActionBarActivity activity) {
        super(activity);
    }
}
