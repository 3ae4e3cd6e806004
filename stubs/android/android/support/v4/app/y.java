// Stand-in for the support library's up-navigation helpers, by the name the first commit calls
// them: each hands on to the platform Activity.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class y {

    public static Intent a(Activity activity) {
        return activity.getParentActivityIntent();
    }

    public static boolean a(Activity activity, Intent intent) {
        return activity.shouldUpRecreateTask(intent);
    }

    public static void b(Activity activity, Intent intent) {
        activity.navigateUpTo(intent);
    }
}
