/*
 * Calls the app's rules directly and pins their results: icon and sky choice, the umbrella rule,
 * holiday drawing, perceived temperature, geocode filtering, forecast trimming, settings defaults
 * and migration, and route lookup. Each test sets up only the inputs its rule reads.
 */
package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;

import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.List;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.geo.GeocodeHelper;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Navigator;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.RouteTable;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.icon.HolidayDecor;
import jp.gr.java_conf.houkinet.otenki.icon.SkyScene;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;
import jp.gr.java_conf.houkinet.otenki.icon.WeatherIcon;
import jp.gr.java_conf.houkinet.otenki.icon.WeatherIconMapper;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;
import jp.gr.java_conf.houkinet.otenki.render.HairstyleRenderer;
import jp.gr.java_conf.houkinet.otenki.render.HatRenderer;
import jp.gr.java_conf.houkinet.otenki.weather.Forecast;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;
import jp.gr.java_conf.houkinet.otenki.weather.SkyIconSelector;
import jp.gr.java_conf.houkinet.otenki.weather.accessory.UmbrellaDecider;
import jp.gr.java_conf.houkinet.otenki.weather.api.ForecastWeather;
import jp.gr.java_conf.houkinet.otenki.weather2.Location2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules the jobs rest on. */
public class RulesTest extends AppTestBase {

    @Test
    public void iconMapperShowsLightDrizzleAsDrizzleAndFallsBackToCloud() {
        // Pins three codes: 300 maps to WEATHER_DIZZLE, 511 to SNOW_RAIN, and 203 to CLOUD.
        assertEquals(WeatherIcon.WEATHER_DIZZLE, WeatherIconMapper.getWeatherIcon(300));
        assertEquals(WeatherIcon.SNOW_RAIN, WeatherIconMapper.getWeatherIcon(511));
        assertEquals(WeatherIcon.CLOUD, WeatherIconMapper.getWeatherIcon(203));
    }

    @Test
    public void skyIsDayOnlyBetweenSunriseAndSunsetHours() {
        // Epoch seconds, the unit the test passes for both time arguments.
        long now = System.currentTimeMillis() / 1000;
        // With both time arguments set to now the scene is a daytime one. Moving both three hours
        // back gives the night variant.
        assertEquals(SkyScene.NOON_SKY, SkyIconSelector.getSkyIcon(WeatherIcon.SUN, now, now));
        assertEquals(SkyScene.NIGHT_SNOW, SkyIconSelector.getSkyIcon(WeatherIcon.SNOW, now - 3 * 3600, now - 3 * 3600));
        assertEquals(SkyScene.NOON_RAIN, SkyIconSelector.getSkyIcon(WeatherIcon.RAIN, now, now));
    }

    @Test
    public void umbrellaOnlyForRainInTheFirstFourEntries() {
        // Loads the forecast store before entries are written into it.
        Forecast.load(context);
        for (int i = 0; i < 5; i++) {
            Forecast.saveForecast(i, 800, 290f, 1f, 50, new Date());
        }
        // Entry 4 is the fifth, outside the first four, so a 500 code there still gives NONE; a
        // 600 code at entry 3 gives UMBRELLA.
        Forecast.saveForecast(4, 500, 290f, 1f, 50, new Date());
        assertEquals(HandAccessory.NONE, UmbrellaDecider.decideUmbrella());
        Forecast.saveForecast(3, 600, 270f, 1f, 50, new Date());
        assertEquals(HandAccessory.UMBRELLA, UmbrellaDecider.decideUmbrella());
    }

    @Test
    public void christmasDaysGiveShortHairAndHat() {
        // The plain and XMAS drawings go onto the same 160 by 240 canvas, so the XMAS pass must
        // overwrite pixel (80, 20) with the hat's red.
        Bitmap bitmap = Bitmap.createBitmap(160, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        HairstyleRenderer.drawHairstyle(canvas, new Paint(), HolidayDecor.NONE);
        HatRenderer.drawHat(canvas, new Paint(), HolidayDecor.NONE);
        assertEquals(Color.rgb(120, 70, 30), bitmap.getPixel(80, 20));  // side tail, no hat
        HairstyleRenderer.drawHairstyle(canvas, new Paint(), HolidayDecor.XMAS);
        HatRenderer.drawHat(canvas, new Paint(), HolidayDecor.XMAS);
        assertEquals(Color.rgb(150, 90, 40), bitmap.getPixel(80, 100)); // short hair
        assertEquals(Color.rgb(200, 30, 30), bitmap.getPixel(80, 20));  // front hat
    }

    @Test
    public void perceivedTemperatureAveragesWindAndHumidity() {
        // Both calls pass 283.15 with humidity 80. With no wind the value is unchanged, and wind 4
        // lowers it by 2.0 to 281.15.
        assertEquals(283.15f, StorageBase.perceivedTemperature(283.15f, 80, 0f), 0.01f);
        assertEquals(281.15f, StorageBase.perceivedTemperature(283.15f, 80, 4f), 0.01f);
    }

    @Test
    public void geocodeResultsKeepPoliticalPlacesWithTwoNames() throws Exception {
        String place = "{\"types\":[%s],\"address_components\":["
                + "{\"long_name\":\"Kita\",\"types\":[\"sublocality\",\"political\"]},"
                + "{\"long_name\":\"Osaka\",\"types\":[\"locality\",\"political\"]},"
                + "{\"long_name\":\"Osaka\",\"types\":[\"administrative_area_level_1\",\"political\"]},"
                + "{\"long_name\":\"Japan\",\"types\":[\"country\",\"political\"]}],"
                + "\"geometry\":{\"location\":{\"lat\":34.7,\"lng\":135.5}}}";
        // The second result carries only the route type, so it is dropped and one result remains.
        List results = GeocodeHelper.parseResults(new JSONObject("{\"results\":["
                + String.format(place, "\"locality\",\"political\"") + "," + String.format(place, "\"route\"") + "]}"));
        assertEquals(1, results.size());
        // The kept place's name joins locality and sublocality with a space, Osaka then Kita; the
        // longitude comes from geometry.location.lng.
        assertEquals("Osaka Kita", ((Address) results.get(0)).getLocality());
        assertEquals(135.5, ((Address) results.get(0)).getLongitude(), 0.001);
        // A list whose only result has no address components gives null, not an empty list.
        assertNull(GeocodeHelper.parseResults(new JSONObject("{\"results\":[{\"types\":[\"political\"]}]}")));
    }

    @Test
    public void forecastKeepsOnlyEntriesFromNowOn() throws Exception {
        // Expects 39 entries for this id, each timed no earlier than one minute ago.
        ForecastWeather forecast = new ForecastWeather(1850147L);
        assertEquals(39, forecast.getCount());
        for (int i = 0; i < forecast.getCount(); i++) {
            forecast.selectItem(i);
            assertTrue(forecast.getTimeMillis() >= System.currentTimeMillis() - 60000L);
        }
    }

    @Test
    public void settingsDefaultsAndOldLocationMigration() throws Exception {
        // Defaults with nothing saved: notify on at 8:00, Celsius, and the Girl character.
        assertTrue(Settings.isNotifyEnable());
        assertEquals(8, Settings.getNotifyHour());
        assertEquals(0, Settings.getNotifyMinutes());
        assertEquals(TemperatureUnit.Celsius.getResId(), Settings.getTempDevice());
        assertEquals(CharacterType.Girl.getResId(), Settings.getCharacter());

        // Writes an old Location2 object, then initializes again. The fields carry over as name to
        // city, latitude to latitude, region to unit, and maxItems to notify hour.
        Location2 old = new Location2();
        for (Object[] field : new Object[][] {{"name", "Kobe"}, {"latitude", 34.69}, {"region", TemperatureUnit.Fahrenheit}, {"maxItems", 6}}) {
            java.lang.reflect.Field f = Location2.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(old, field[1]);
        }
        // Mode 0 is MODE_PRIVATE, so the file settings lands in the app's own files directory,
        // which Settings.initialize then reads.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("settings", 0))) {
            out.writeObject(old);
        }
        Settings.initialize(context);
        assertEquals("Kobe", Settings.getCityName());
        assertEquals(34.69f, Settings.getLatitude(), 0.001f);
        assertEquals(TemperatureUnit.Fahrenheit.getResId(), Settings.getTempDevice());
        assertEquals(6, Settings.getNotifyHour());
    }

    @Test
    public void navigatorStartsNothingForAnUnknownLabel() {
        // A plain Activity is enough here, and the table holds only the TOP route.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        RouteTable table = new RouteTable().addRoute("TOP", Activity.class);
        assertNull(table.resolve("NOWHERE"));
        // navigate with a label the table cannot resolve must start no activity and must not
        // throw.
        Navigator.navigate(activity, "NOWHERE", table);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
