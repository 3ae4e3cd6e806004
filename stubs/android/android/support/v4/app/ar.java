// Stand-in for the support library's task stack builder, by the name the first commit calls it:
// hands on to the platform TaskStackBuilder.
package android.support.v4.app;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;

public final class ar {

    private final TaskStackBuilder builder;

    private ar(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static ar a(Context context) {
        return new ar(TaskStackBuilder.create(context));
    }

    public ar a(Activity activity) {
        builder.addParentStack(activity);
        return this;
    }

    public void a() {
        builder.startActivities();
    }
}
