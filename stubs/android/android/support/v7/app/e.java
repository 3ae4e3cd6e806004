// Stand-in for the support library's delegate for older API levels, by the name ActionBarActivity
// calls it: on this platform it does what the ICS delegate h does.
package android.support.v7.app;

final class e extends h {

    e(ActionBarActivity activity) {
        super(activity);
    }
}
