/*
 * Drives the screens as a user would, through launch, menu clicks and Back, and checks which
 * activity each action asks to start. Whether a city is saved in Settings decides most routes;
 * without one the app leads to the settings screen.
 */
package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import jp.gr.java_conf.houkinet.otenki.activities.InfoActivity;
import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

import org.junit.Test;

/** Launch, the weather screen's menu and Back, and navigation between settings and info. */
public class ScreensTest extends AppTestBase {

    private static String next(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next start;
        // null means no start is left.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launchWithoutCityOpensSettings() {
        TopActivity top = launch(TopActivity.class);
        // No city is saved, so launching the weather screen at once asks for settings.
        assertEquals(SettingLocationActivity.class.getName(), next(top));
    }

    @Test
    public void launchWithCityStaysAndShowsItAsTitle() {
        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        TopActivity top = launch(TopActivity.class);
        assertNull(next(top));
        // The saved locality becomes the action bar title.
        assertEquals("Tokyo", top.getActionBar().getTitle().toString());
    }

    @Test
    public void weatherScreenMenuOpensSettingsAndBackCancelsNotification() {
        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        TopActivity top = launch(TopActivity.class);
        // Menu item id 1 on the weather screen opens settings.
        shadowOf(top).clickMenuItem(1);
        assertEquals(SettingLocationActivity.class.getName(), next(top));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under the app's id so the test can see Back cancel it. Back also
        // moves the task to the background instead of finishing it.
        manager.notify(R.string.app_name, new Notification.Builder(context).setSmallIcon(R.drawable.weather_sun).build());
        top.onBackPressed();
        assertEquals(0, shadowOf(manager).size());
        assertTrue(shadowOf(top).isTaskMovedToBack());
    }

    @Test
    public void settingsMenuAboutOpensInfo() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        // On the settings screen, menu id 1 opens info.
        shadowOf(settings).clickMenuItem(1);
        assertEquals(InfoActivity.class.getName(), next(settings));
    }

    @Test
    public void settingsHomeAndBackOpenTopOnlyWithCity() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        // Without a city, Back starts nothing and only moves the task back.
        settings.onBackPressed();
        assertNull(next(settings));
        assertTrue(shadowOf(settings).isTaskMovedToBack());

        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        // With a city, both the home button and Back open the weather screen. next removes each
        // start from the queue, so the second assert sees the start Back made.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(TopActivity.class.getName(), next(settings));
        settings.onBackPressed();
        assertEquals(TopActivity.class.getName(), next(settings));
    }

    @Test
    public void infoHomeAndBackOpenSettings() {
        InfoActivity info = launch(InfoActivity.class);
        // From info, home and Back both lead to settings.
        shadowOf(info).clickMenuItem(android.R.id.home);
        assertEquals(SettingLocationActivity.class.getName(), next(info));
        info.onBackPressed();
        assertEquals(SettingLocationActivity.class.getName(), next(info));
    }
}
