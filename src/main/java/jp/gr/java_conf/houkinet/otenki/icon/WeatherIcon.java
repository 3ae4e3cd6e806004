/*
 * Binds fifteen weather pictures to drawable ids for getResId to return. The ids are not all
 * distinct, so different constants can draw the same image.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum WeatherIcon
{

    /**
     * CLOUD, MOON_CLOUD and SUN_CLOUD all hold weather_cloud, so they look identical when drawn.
     */
    CLOUD(R.drawable.weather_cloud),
    WEATHER_DIZZLE(R.drawable.weather_dizzle),
    MOON_CLOUD(R.drawable.weather_cloud),
    RAIN(R.drawable.weather_rain),
    SNOW_RAIN(R.drawable.weather_snow_rain),
    LITE_SNOW(R.drawable.weather_little_snow),
    SNOW(R.drawable.weather_snow),
    SUN_BIG(R.drawable.weather_sun_big),
    SUN_CLOUD(R.drawable.weather_cloud),
    SUN(R.drawable.weather_sun),
    THUNDER_CLOUD(R.drawable.weather_thunder_cloud),
    THUNDER_RAIN(R.drawable.weather_thunder_rain),
    WIND_CLOUD(R.drawable.weather_wind_cloud),
    WIND_FORCE(R.drawable.weather_wind_force),
    MOSTLY_SUNNY(R.drawable.weather_mostly_sunny);
    private final int resId;

    private WeatherIcon(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
