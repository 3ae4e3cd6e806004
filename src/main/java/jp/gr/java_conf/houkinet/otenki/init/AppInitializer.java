/*
 * Starts the app in a fixed order: debug mode, settings, the saved current weather and forecast,
 * then a new periodic weather service.
 */
package jp.gr.java_conf.houkinet.otenki.init;

import android.content.Context;

import jp.gr.java_conf.houkinet.otenki.bat.WeatherAPIPeriodicService;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.DebugMode;
import jp.gr.java_conf.houkinet.otenki.weather.Forecast;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

public final class AppInitializer
{

    // Runs only once, while the DebugMode instance has not been created yet
    public static void initAll(Context context)
    {
        // When getInstance returns non-null, every step is skipped, including starting another
        // service.
        if(DebugMode.getInstance() == null)
        {
            DebugMode.initialize(context);
            Settings.initialize(context);
            CurrentWeather.load(context);
            Forecast.load(context);
            (new WeatherAPIPeriodicService()).start(context);
        }
    }
}
