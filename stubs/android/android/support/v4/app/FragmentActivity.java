// Stand-in for the support library's FragmentActivity (no registry serves it as a jar): only the
// members the first commit calls, each handed on to the platform Activity.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
