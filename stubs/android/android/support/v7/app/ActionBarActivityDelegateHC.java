// Stand-in for the support library's Honeycomb delegate: on this platform it does what the ICS
// delegate does.
package android.support.v7.app;

final class ActionBarActivityDelegateHC extends ActionBarActivityDelegateICS {

    ActionBarActivityDelegateHC(ActionBarActivity activity) {
        super(activity);
    }
}
