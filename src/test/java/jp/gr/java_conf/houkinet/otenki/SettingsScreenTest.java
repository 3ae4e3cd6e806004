/*
 * Works the settings screen through real clicks and dialogs: city search by button and keyboard,
 * the GPS lookup and its failures, the unit and character pickers, and the notification switch and
 * time. Results are checked in Settings, in the labels on screen, and in the alarm, dialog or
 * toast the action leaves behind.
 */
package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import jp.gr.java_conf.houkinet.otenki.activities.setting.AlarmReceiver;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;
import jp.gr.java_conf.houkinet.otenki.weather.TemperatureFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.WeatherStubServer;

/** City search, GPS, unit, character and notification time on the settings screen. */
public class SettingsScreenTest extends AppTestBase {

    private static AlertDialog latestAlert() {
        // Robolectric keeps the last alert shown, so each call must come after the click that
        // opens that alert.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void searchByButtonListsAtMostEightAndSavesTheChoice() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        // A city id is set beforehand so the test can see that choosing a city clears it.
        CurrentWeather.setCityId(1850147L);
        ((EditText) settings.findViewById(R.id.stateName)).setText("o");
        // Expects exactly eight list items for the query o.
        settings.findViewById(R.id.CitySearchButton).performClick();
        assertEquals(8, shadowOf(latestAlert()).getItems().length);

        // Choosing the first item saves Tokyo to Settings and shows it in the nowState label and
        // the title. It also sets both the city id and the expiry time to 0.
        shadowOf(latestAlert()).clickOnItem(0);
        assertEquals("Tokyo", Settings.getCityName());
        assertEquals("Tokyo", text(settings, R.id.nowState));
        assertEquals("Tokyo", settings.getActionBar().getTitle().toString());
        assertEquals(0L, CurrentWeather.getCityId());
        assertEquals(0L, CurrentWeather.getExpireDate().getTime());
    }

    @Test
    public void searchByKeyboardFindsTheCityAndUnknownNameShowsToast() throws Exception {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        EditText name = (EditText) settings.findViewById(R.id.stateName);
        name.setText("sapporo");
        // The keyboard's search action starts the same search as the button.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each list item reads as words separated by spaces, and the second word is the city name.
        assertEquals("Sapporo", shadowOf(latestAlert()).getItems()[0].toString().split(" ")[1]);

        name.setText("Atlantis");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown name shows the nothingCityName toast instead of a list.
        assertEquals(settings.getString(R.string.nothingCityName), ShadowToast.getTextOfLatestToast());

        // a geocoder answer without results
        ShadowToast.reset();
        WeatherStubServer.stop();
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        other.createContext("/", exchange -> {
            // Length 0 tells the server that the body length is not known in advance, so the body
            // is sent chunked.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"status\":\"OVER_QUERY_LIMIT\"}".getBytes());
            exchange.close();
        });
        other.start();
        try {
            name.setText("Osaka");
            name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // A status without results must give the same toast as an unknown name.
            assertEquals(settings.getString(R.string.nothingCityName), ShadowToast.getTextOfLatestToast());
        } finally {
            // Brings back the usual server even when the assert fails, because later tests in the
            // class need it.
            other.stop(0);
            WeatherStubServer.start();
        }
    }

    @Test
    public void gpsFixIsLookedUpAndSavedAndThePauseEndsTheSearch() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        // GPS is enabled, so the click shows a progress dialog while it waits for a fix.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        settings.findViewById(R.id.useGPSbutton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.70);
        fix.setLongitude(135.50);
        fix.setTime(System.currentTimeMillis());
        shadow.simulateLocation(fix);
        // The fix is delivered on the main looper. After idling, it resolves to Osaka, which is
        // saved and shown, and the dialog is closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Osaka", Settings.getCityName());
        assertEquals("Osaka", text(settings, R.id.nowState));
        assertFalse(progress.isShowing());

        settings.findViewById(R.id.useGPSbutton).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A second search gets no fix, and moving the main looper's clock 30 s ahead closes its
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(second.isShowing());
    }

    @Test
    public void gpsOffPromptsAndNoProviderShowsToast() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        ShadowLocationManager shadow = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            // With every provider off, the click shows the Gpsisnotenabled alert and also the
            // cantGetGps toast.
            shadow.setProviderEnabled(provider, false);
        }
        settings.findViewById(R.id.useGPSbutton).performClick();
        assertEquals(settings.getString(R.string.Gpsisnotenabled), shadowOf(latestAlert()).getMessage().toString());
        assertEquals(settings.getString(R.string.cantGetGps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitDialogSavesAndFormatsInFahrenheit() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        settings.findViewById(R.id.unitOfTemp).performClick();
        assertEquals(2, shadowOf(latestAlert()).getItems().length);
        // Item 1 of the two is Fahrenheit; it is saved and shown as °F.
        shadowOf(latestAlert()).clickOnItem(1);
        assertEquals(TemperatureUnit.Fahrenheit.getResId(), Settings.getTempDevice());
        assertEquals("\u00b0F", text(settings, R.id.unitOfTempValue));
        // 293.15 K is 20 °C, and 20 × 9/5 + 32 = 68, so the formatter gives 68.0°F with one
        // decimal.
        assertEquals("68.0\u00b0F", TemperatureFormatter.formatTemperature(settings, 293.15f));
    }

    @Test
    public void characterDialogSavesTheChoice() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        settings.findViewById(R.id.Charactor).performClick();
        // The third item is None. Choosing item 1 saves Animal and shows it on the label.
        assertEquals("None", shadowOf(latestAlert()).getItems()[2].toString());
        shadowOf(latestAlert()).clickOnItem(1);
        assertEquals(CharacterType.Animal.getResId(), Settings.getCharacter());
        assertEquals("Animal", text(settings, R.id.CharactorValue));
    }

    @Test
    public void notifyCheckboxAndTimeAreSavedAndTheAlarmIsSet() {
        SettingLocationActivity settings = launch(SettingLocationActivity.class);
        // Notify starts on, so one click turns it off.
        settings.findViewById(R.id.notifyOn).performClick();
        assertFalse(Settings.isNotifyEnable());

        settings.findViewById(R.id.notify).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens at the saved time, 8:00 by default.
        assertEquals(8, shadowOf(picker).getHourOfDay());
        assertEquals(0, shadowOf(picker).getMinute());

        Calendar passed = Calendar.getInstance();
        // An hour before now has already passed today, so the daily alarm's first trigger falls
        // about 23 hours ahead, inside the asserted 22 to 24 hours.
        passed.add(Calendar.HOUR_OF_DAY, -1);
        picker.updateTime(passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(passed.get(Calendar.HOUR_OF_DAY), Settings.getNotifyHour());
        // The label shows the time as two-digit hours and minutes, for example 07:05.
        assertEquals(String.format("%02d:%02d", passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE)),
                text(settings, R.id.notifyValue));

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm repeats every day and targets AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long untilAlarm = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(untilAlarm > 22 * 3600 * 1000L && untilAlarm <= 24 * 3600 * 1000L);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Setting the time starts no activity.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
