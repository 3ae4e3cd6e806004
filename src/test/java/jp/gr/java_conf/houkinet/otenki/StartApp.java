/*
 * Walks the app screen by screen in Robolectric, starting from TopActivity. Each pass launches one
 * activity, draws its decor view into a bitmap saved as a numbered PNG, prints the action bar
 * title and every shown text, then moves on to the activity that this one started. The seen set
 * ends the walk once a class comes round again. The optional city search clears that set, so
 * screens visited before the change are captured again.
 */
package jp.gr.java_conf.houkinet.otenki;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base.BaseNormalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (drawn natively, as every test here): opens the launcher activity in Robolectric, follows the activities it starts, and
 * for each writes target/screens/N-Name.png and prints the texts shown.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dcity=NAME it types NAME on the settings screen, searches, picks the first place and
 * presses Back, as a user would.
 */
public class StartApp extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The path is relative to the working directory, and mkdirs leaves an existing folder as
        // it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        Class<? extends BaseNormalActivity> next = TopActivity.class;
        Set<Class<?>> seen = new HashSet<>();
        // The loop stops when nothing was started (next is null) or when add returns false because
        // the class was already captured, which breaks a cycle such as A starting B starting A; n
        // numbers the files in visit order, e.g. 1-TopActivity.png.
        for (int n = 1; next != null && seen.add(next); n++) {
            Activity activity = launch(next);
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a width or height of zero, so the window must already be laid
            // out when launch returns.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + next.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument 100 has no effect on the lossless PNG format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + next.getSimpleName() + " (" + png + ")");
            // getActionBar returns null for a window without an action bar, and then this line
            // throws.
            System.out.println("title: " + activity.getActionBar().getTitle());
            printTexts(root);
            // Without -Dcity this is null and the search branch is skipped.
            String city = System.getProperty("city");
            if (activity instanceof SettingLocationActivity && city != null) {
                ((EditText) activity.findViewById(R.id.stateName)).setText(city);
                activity.findViewById(R.id.CitySearchButton).performClick();
                // The search is taken to show its places as a list dialog; item 0 is the first
                // place found.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                activity.onBackPressed();
                // Clearing the set lets screens seen before the city change be captured again with
                // the new data; the walk still ends at the next repeat.
                seen.clear();
            }
            // getNextStartedActivity hands over the next intent the activity started and returns
            // null when there is none, which ends the loop.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The cast is unchecked, so a started class that is not a BaseNormalActivity still
            // passes here.
            next = started == null ? null
                    : (Class<? extends BaseNormalActivity>) Class.forName(started.getComponent().getClassName());
        }
    }

    /**
     * Depth-first and in child order; EditText and Button are TextView subclasses, so their texts
     * are printed too.
     */
    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, so hidden texts are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
