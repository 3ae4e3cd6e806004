/*
 * Checks the background paths end to end: the alarm broadcast that posts the daily notification,
 * the boot broadcast that books that alarm and starts the periodic service, and one service run
 * that fetches the weather and books the next run. Broadcasts finish by idling the main looper,
 * and work on other threads is awaited with waitFor.
 */
package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Date;
import java.util.List;

import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.AlarmReceiver;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.Logger;
import jp.gr.java_conf.houkinet.otenki.bat.WeatherAPIPeriodicService;
import jp.gr.java_conf.houkinet.otenki.init.AppInitializer;
import jp.gr.java_conf.houkinet.otenki.init.AppModel;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import stubserver.WeatherStubServer;

/** The daily notification, boot and the periodic service. */
public class BackgroundTest extends AppTestBase {

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** Sends the broadcast as the system would, to the receivers the manifest declares. */
    private void broadcast(Intent intent) {
        context.sendBroadcast(intent);
        // Receivers run on the main looper, so idling it makes them finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with a 50 ms sleep, about 10 s in all, and idles the main looper
        // each time so posted work also runs. The final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void alarmPostsTheWeatherNotification() {
        Settings.saveLocation(city("Osaka", 34.69, 135.50));
        broadcast(new Intent(context, AlarmReceiver.class));
        // Found by the id R.string.app_name; a notification under another id would not be found.
        Notification notification = shadowOf(notifications()).getNotification(R.string.app_name);
        String title = shadowOf(notification).getContentTitle().toString();
        // Only the opening weather text and the closing advice of the title are pinned; the text
        // between them is not checked.
        assertTrue(title.startsWith("Moderate rain 18.0\u00b0C "));
        assertTrue(title.endsWith(" Take an umbrella."));
        assertEquals("Take an umbrella. Feels like 15.6\u00b0C", shadowOf(notification).getContentText().toString());
        assertEquals(R.drawable.weather_rain, notification.getSmallIcon().getResId());
        assertEquals(TopActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmPostsNothingWhenOffOrWhenTheFetchFails() throws Exception {
        Settings.saveLocation(city("Osaka", 34.69, 135.50));
        // With notifications off, the broadcast must post nothing even though a city is saved.
        Settings.setNotifyEnable(false);
        broadcast(new Intent(context, AlarmReceiver.class));
        assertEquals(0, shadowOf(notifications()).size());

        Settings.setNotifyEnable(true);
        // With the server down the fetch fails, and again nothing is posted. finally restarts the
        // server, because it is started only once per class.
        WeatherStubServer.stop();
        try {
            broadcast(new Intent(context, AlarmReceiver.class));
            assertEquals(0, shadowOf(notifications()).size());
        } finally {
            WeatherStubServer.start();
        }
    }

    @Test
    public void bootSchedulesTheAlarmOnlyWithACityAndStartsTheService() throws Exception {
        // Puts a value in the tag that the boot must overwrite, so the check below proves the boot
        // applied its log settings.
        setStatic(Logger.class, "tag", "TODO:");
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The service start is awaited, not assumed to be done when broadcast returns.
        waitFor(() -> shadowOf(context).peekNextStartedService() != null);
        // No city is saved yet, so no alarm may be booked, yet the service is still started.
        assertNull(alarms().getNextScheduledAlarm());
        assertEquals(WeatherAPIPeriodicService.class.getName(),
                shadowOf(context).getNextStartedService().getComponent().getClassName());
        java.lang.reflect.Field tag = Logger.class.getDeclaredField("tag");
        tag.setAccessible(true);
        assertEquals("Otenki", tag.get(null));
        // the boot's log settings name the caller of each debug line
        AppModel.debug("booted");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Otenki");
        // A debug line is logged as caller class#method, then the message on the next line,
        // indented by two spaces.
        assertEquals(getClass().getName() + "#bootSchedulesTheAlarmOnlyWithACityAndStartsTheService : \n  booted",
                logs.get(logs.size() - 1).msg);

        Settings.saveLocation(city("Osaka", 34.69, 135.50));
        // Once a city is saved, a second boot books the alarm that targets AlarmReceiver.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void serviceRunFetchesThenStopsAndSchedulesTheNextRun() throws Exception {
        Settings.saveLocation(city("Osaka", 34.69, 135.50));
        // initAll is expected to start the periodic service; its intent is reused to build and
        // start the service directly.
        AppInitializer.initAll(context);
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(WeatherAPIPeriodicService.class.getName(), started.getComponent().getClassName());
        WeatherAPIPeriodicService service =
                Robolectric.buildService(WeatherAPIPeriodicService.class, started).create().startCommand(0, 1).get();
        // The run happens off the main thread, so the test waits until the service stops itself.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // An expiry later than one minute ago shows that the fetch stored fresh weather.
        assertTrue(CurrentWeather.getExpireDate().getTime() > new Date().getTime() - 60000L);
        ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
        assertNotNull(next);
        long inAnHour = System.currentTimeMillis() + 3600 * 1000L;
        // The next run must be due one hour from now, that is 3,600,000 ms ahead, within a 60 s
        // tolerance.
        assertTrue(Math.abs(next.getTriggerAtMs() - inAnHour) < 60000L);
        assertEquals(WeatherAPIPeriodicService.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }
}
