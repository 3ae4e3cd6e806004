/*
 * Main weather screen that fills text and image views from the static CurrentWeather, Settings and
 * Forecast state, and rebuilds a forecast list grouped under date bars. updateWeather does the
 * redrawing. It is called forced on window focus changes, unforced by RefreshTask every 30 seconds
 * once initViews has posted it, and unforced from onResume after a refetch. lastUpdate holds the
 * expire date last drawn, so an unforced call is skipped while that date is unchanged. onStart
 * sends the user to location settings when no city is saved, and the back key hides the task
 * instead of finishing.
 */
package jp.gr.java_conf.houkinet.otenki.activities.main;

import android.app.NotificationManager;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base.BaseNormalActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MTextView;
import jp.gr.java_conf.houkinet.otenki.init.AppInitializer;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.library.view.DateBarView;
import jp.gr.java_conf.houkinet.otenki.library.view.ForecastWeatherView;
import jp.gr.java_conf.houkinet.otenki.navigation.TopNavigator;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Forecast;
import jp.gr.java_conf.houkinet.otenki.weather.ForecastUpdater;
import jp.gr.java_conf.houkinet.otenki.weather.PlainWeatherImage;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;
import jp.gr.java_conf.houkinet.otenki.weather.SkyIconSelector;
import jp.gr.java_conf.houkinet.otenki.weather.TemperatureFormatter;
import jp.gr.java_conf.houkinet.otenki.weather.WeatherIconFactory;
import jp.gr.java_conf.houkinet.otenki.weather.WeatherIllustration;
import jp.gr.java_conf.houkinet.otenki.weather.accessory.UmbrellaDecider;

public class TopActivity extends BaseNormalActivity {

    /**
     * Package-visible so RefreshTask can repost itself. It is created in the constructor, so it
     * binds to the looper of the thread that builds the activity.
     */
    Handler handler;
    private MTextView dateText;
    private ImageView weatherImage;
    private ImageView girlImage;
    private MTextView tempText;
    private MTextView realFeelText;
    private MTextView windSpeedText;
    private MTextView humidityText;
    private MTextView weatherNameText;
    private MTextView infoText;
    private LinearLayout forecastLayout;
    private ImageView backImage;
    /**
     * Expire date of the data last drawn. Starting at epoch zero makes the first unforced
     * updateWeather call redraw, unless CurrentWeather's expire date also equals epoch zero.
     */
    private Date lastUpdate;
    /**
     * A single RefreshTask instance, so removeCallbacks in initViews and onDestroy can find the
     * copy already posted.
     */
    private Runnable refreshTask;

    public TopActivity() {
        handler = new Handler();
        lastUpdate = new Date(0L);
        refreshTask = new RefreshTask(this);
    }

    /**
     * Removes the notification AlarmReceiver posts; both use R.string.app_name as the notification
     * id.
     */
    private void cancelNotification() {
        ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).cancel(R.string.app_name);
    }

    /**
     * Redraws the screen from the shared weather state. With force false, the call returns early
     * while the current expire date equals lastUpdate; force true skips that check. For example,
     * RefreshTask calls with false every 30 seconds, so nothing changes on screen until
     * CurrentWeather's expire date moves.
     */
    public final void updateWeather(boolean force) {
        if (lastUpdate.equals(CurrentWeather.getExpireDate()) && !force) {
            return;
        }
        // Recorded before the city check, so a cleared screen is not cleared again on every tick.
        lastUpdate = CurrentWeather.getExpireDate();
        // A city id of zero means there is no data yet, and applyLocation sets it so. The
        // texts are cleared, but the images and the forecast list are left as they were.
        if (CurrentWeather.getCityId() == 0L) {
            tempText.setText("");
            dateText.setText("");
            realFeelText.setText("");
            windSpeedText.setText("");
            humidityText.setText("");
            weatherNameText.setText("");
            infoText.setText("");
            return;
        }
        getActionBarHelper().setTitle(Settings.getCityName());
        weatherImage.setImageResource(CurrentWeather.getWeatherIcon().getResId());
        // The background is picked from the weather icon together with the sunrise and sunset
        // times.
        backImage.setImageResource(SkyIconSelector.getSkyIcon(CurrentWeather.getWeatherIcon(), CurrentWeather.getSunrise(), CurrentWeather.getSunset()).getResId());
        tempText.setText(TemperatureFormatter.formatTemperature(this, CurrentWeather.getTemperature()));
        dateText.setText(String.format(menuHelper.getString(R.string.TodayDateFormat), CurrentWeather.getDate()));
        realFeelText.setText(TemperatureFormatter.formatTemperature(this, CurrentWeather.getFeelsLike()));
        windSpeedText.setText(String.format(menuHelper.getString(R.string.TodayWindSpeedFormat), CurrentWeather.getWindSpeed()));
        humidityText.setText(String.format(menuHelper.getString(R.string.TodayHumidityFormat), CurrentWeather.getHumidity()));
        weatherNameText.setText(CurrentWeather.getWeatherName());
        // The hint shows only when UmbrellaDecider picks the umbrella. Otherwise the text is
        // cleared, so an earlier hint does not linger.
        if (UmbrellaDecider.decideUmbrella() == HandAccessory.UMBRELLA) {
            infoText.setText(" " + menuHelper.getString(R.string.BringUmbrella));
        } else {
            infoText.setText("");
        }
        // Views from the previous draw are removed, so the list is rebuilt rather than appended
        // to.
        forecastLayout.removeAllViews();
        // Used only to compare days: two entries on the same calendar day give the same label and
        // so share one date bar.
        SimpleDateFormat labelFormat = new SimpleDateFormat("M/d EEEE");
        // A zero width means the view has not been laid out yet, so the image is skipped until a
        // later redraw.
        if (girlImage.getWidth() != 0) {
            // The stored character is compared with CharacterType resource ids. None picks the
            // plain image, Animal picks the icon factory, and any other value picks the
            // illustration.
            girlImage.setImageBitmap(Settings.getCharacter() == CharacterType.None.getResId() ? PlainWeatherImage.createImage() : Settings.getCharacter() == CharacterType.Animal.getResId() ? WeatherIconFactory.createIcon() : WeatherIllustration.createWeatherImage());
        }
        // Label of the day that last got a date bar; null until the first bar is added.
        String lastLabel = null;
        // Starts at index 1, so Forecast entry 0 is never listed, and a count of 0 or 1 leaves the
        // list empty.
        for (int i = 1; i < Forecast.getCount(); i++) {
            ForecastWeatherView forecastView = new ForecastWeatherView(activity);
            forecastView.bind(i);
            // Entries whose bound date is null are left out entirely, with no bar.
            if (forecastView.getDate() != null) {
                String label = labelFormat.format(forecastView.getDate());
                // a date bar goes before the first entry and before each new day
                boolean newDay;
                if (i == 1) {
                    newDay = true;
                } else if (label != null && lastLabel != null) {
                    newDay = !label.equals(lastLabel);
                } else {
                    // If lastLabel is still null here, for example because entry 1 had no date, no
                    // bar is added.
                    newDay = false;
                }
                if (newDay) {
                    DateBarView dateBar = new DateBarView(activity);
                    dateBar.setDate(forecastView.getDate());
                    forecastLayout.addView(dateBar);
                    lastLabel = label;
                }
                forecastLayout.addView(forecastView);
            }
        }
        // Stored again after the redraw. It matches the value taken at the start unless the shared
        // expire date changed in the meantime.
        lastUpdate = CurrentWeather.getExpireDate();
    }

    @Override
    public final void initViews() {
        // Shared app state is initialized before the layout is inflated and before any redraw
        // reads it.
        AppInitializer.initAll(activity);
        setContentView(R.layout.top);
        dateText = (MTextView)findViewById(R.id.dateText);
        backImage = (ImageView)findViewById(R.id.todayBack);
        weatherImage = (ImageView)findViewById(R.id.todayWeather);
        girlImage = (ImageView)findViewById(R.id.todayGirl);
        tempText = (MTextView)findViewById(R.id.tempCurrent);
        realFeelText = (MTextView)findViewById(R.id.realFeelValue);
        windSpeedText = (MTextView)findViewById(R.id.windSpeedValue);
        humidityText = (MTextView)findViewById(R.id.humidityValue);
        weatherNameText = (MTextView)findViewById(R.id.weatherNameString);
        infoText = (MTextView)findViewById(R.id.infoText);
        forecastLayout = (LinearLayout)findViewById(R.id.ForcastList);
        // Any pending refresh is removed first, so repeated initViews calls leave only one
        // 30-second loop running.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 30000L);
    }

    @Override
    public void onBackPressed() {
        cancelNotification();
        // The task is sent to the background rather than finishing this screen, after any
        // notification is cleared.
        moveTaskToBack(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is handled in onOptionsItemSelected.
        MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 1, Menu.NONE, getResources().getString(R.string.menu_settings)).setIcon(android.R.drawable.ic_menu_preferences), MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1: 
                // The settings icon opens location settings.
                TopNavigator.navigate(this, "SETTING_LOCATION");
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The pending refresh would otherwise keep this screen alive and redrawing.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Date date;
        // Nothing is refetched while there is no expire date yet.
        if (CurrentWeather.getExpireDate() != null) {
            date = new Date();
            // refetch when the data is older than two hours
            if (CurrentWeather.getExpireDate().getTime() < date.getTime() - 7200000L) { try {
                ForecastUpdater.update();
                updateWeather(false);
            }catch (Exception e) {
                // A failure in the fetch or the redraw only shows a long toast; the exception is
                // not rethrown.
                Toast.makeText(this, menuHelper.getString(R.string.cantGetWeather), Toast.LENGTH_LONG).show();
            }
            }
        }
        cancelNotification();
        super.onResume();
    }

    @Override
    public void onStart() {
        cancelNotification();
        // With no saved city, the settings screen opens so a location can be chosen first.
        if (Settings.getCityName() == null) {
            TopNavigator.navigate(this, "SETTING_LOCATION");
        }
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every focus change, gained or lost, forces a full redraw that bypasses the expire-date
        // check.
        updateWeather(true);
    }
}
