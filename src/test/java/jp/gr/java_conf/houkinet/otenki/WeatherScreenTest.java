/*
 * Checks the main screen against the stub weather server. The tests cover the values shown for a
 * city, forecast entries grouped under date bars, the character picture chosen by the setting and
 * the temperature, and the periodic refresh and its end once the screen is destroyed. A last test
 * checks the toast shown when no server answers. Each test saves a location through Settings
 * before TopActivity is created, so the screen starts with that city.
 */
package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;
import jp.gr.java_conf.houkinet.otenki.icon.SkyScene;
import jp.gr.java_conf.houkinet.otenki.library.view.DateBarView;
import jp.gr.java_conf.houkinet.otenki.library.view.ForecastWeatherView;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.WeatherStubServer;

/** The weather screen, the character picture and the refresh. */
public class WeatherScreenTest extends AppTestBase {

    /**
     * Returns the resource id that Robolectric recorded for the view's drawable, so drawables are
     * compared by id rather than by pixels.
     */
    private static int drawableOf(TopActivity top, int id) {
        return shadowOf(((ImageView) top.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The character image must be a BitmapDrawable for its pixels to be read; any other drawable
     * type makes the cast throw.
     */
    private static Bitmap character(TopActivity top) {
        return ((BitmapDrawable) ((ImageView) top.findViewById(R.id.todayGirl)).getDrawable()).getBitmap();
    }

    @Test
    public void showsTheStandInWeatherForTheChosenCity() {
        Settings.saveLocation(city("Osaka", 34.69, 135.50));
        TopActivity top = launch(TopActivity.class);
        assertEquals("Osaka", top.getActionBar().getTitle().toString());
        assertEquals(R.drawable.weather_rain, drawableOf(top, R.id.todayWeather));
        int sky = drawableOf(top, R.id.todayBack);
        // Either rain scene is accepted because the choice depends on whether the test runs in day
        // or night hours.
        assertTrue(sky == SkyScene.NOON_RAIN.getResId() || sky == SkyScene.NIGHT_RAIN.getResId());
        assertEquals("18.0\u00b0C", text(top, R.id.tempCurrent));
        assertEquals("15.6\u00b0C", text(top, R.id.realFeelValue));
        assertEquals("Wind 6.5 m/s", text(top, R.id.windSpeedValue));
        assertEquals("Humidity 90%", text(top, R.id.humidityValue));
        assertEquals("Moderate rain", text(top, R.id.weatherNameString));
        assertEquals(" Take an umbrella.", text(top, R.id.infoText));
        // The expected text is the fetch time held by CurrentWeather, formatted as month/day
        // hour:minute, e.g. 06/01 09:30.
        assertEquals(String.format("%1$tm/%1$td %1$tH:%1$tM", CurrentWeather.getDate()), text(top, R.id.dateText));

        LinearLayout list = (LinearLayout) top.findViewById(R.id.ForcastList);
        assertTrue(list.getChildAt(0) instanceof DateBarView);
        int entries = 0;
        String lastDay = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ForecastWeatherView) {
                String day = String.format("%1$tF", ((ForecastWeatherView) list.getChildAt(i)).getDate());
                // A forecast entry must either have the same day as the entry before it (compared
                // as yyyy-MM-dd through %tF) or follow a date bar, so each new day begins under a
                // bar.
                assertTrue(day.equals(lastDay) || list.getChildAt(i - 1) instanceof DateBarView);
                lastDay = day;
                entries++;
            }
        }
        assertEquals(38, entries);
    }

    @Test
    public void characterFollowsTheSettingAndTheTemperature() {
        Settings.saveLocation(city("Sapporo", 43.06, 141.35));
        TopActivity top = launch(TopActivity.class);
        Bitmap girl = character(top);
        assertEquals(Color.rgb(90, 60, 40), girl.getPixel(32, 235));    // coat: very cold
        assertEquals(Color.rgb(240, 240, 230), girl.getPixel(40, 115)); // fur collar: very cold
        assertEquals(Color.rgb(30, 90, 200), girl.getPixel(5, 50));     // umbrella: snow to come

        Settings.setCharacter(CharacterType.Animal);
        // The test relies on a regained window focus redrawing the character from the changed
        // setting without a relaunch.
        top.onWindowFocusChanged(true);
        assertEquals(Color.rgb(100, 60, 30), character(top).getPixel(80, 150)); // snow bear below 4 degrees

        Settings.setCharacter(CharacterType.None);
        top.onWindowFocusChanged(true);
        // With CharacterType.None the sampled pixel is transparent, so no character is drawn
        // there.
        assertEquals(Color.TRANSPARENT, character(top).getPixel(80, 150));
    }

    @Test
    public void refreshRedrawsOnlyChangedDataAndRefetchesOldData() {
        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        ActivityController<TopActivity> controller = launchController(TopActivity.class);
        TopActivity top = controller.get();
        LinearLayout list = (LinearLayout) top.findViewById(R.id.ForcastList);
        // Emptying the list marks the screen: it fills again only if a refresh rebuilds the
        // forecast.
        list.removeAllViews();
        // Idling the main looper for 30 seconds runs the posted refresh work; the data is still
        // current, so the list must stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertEquals(0, list.getChildCount());

        // The test relies on reset making the held data count as old, so the next refresh fetches
        // it again and redraws.
        CurrentWeather.reset();
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(list.getChildCount() > 0);

        top.onResume();
        // After onResume the expiry time must be later than one minute before now.
        assertTrue(CurrentWeather.getExpireDate().getTime() > new Date().getTime() - 60000L);

        // a closed screen is no longer redrawn
        controller.pause().stop().destroy();
        list.removeAllViews();
        CurrentWeather.reset();
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        // The list stays empty after destroy even though the data was reset, so the refresh has
        // stopped for this screen.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void failedFetchShowsToast() throws Exception {
        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        // With the server stopped, the fetch on launch gets no answer.
        WeatherStubServer.stop();
        try {
            launch(TopActivity.class);
            assertEquals(context.getString(R.string.cantGetWeather), ShadowToast.getTextOfLatestToast());
        } finally {
            // The server is restarted in finally so that later tests find it even when the
            // assertion fails; start reads the city file again.
            WeatherStubServer.start();
        }
    }
}
