/*
 * Turns numeric weather condition codes into WeatherIcon values through a static SparseArray
 * table. The table is filled on the first call to getWeatherIcon and reused afterwards, so later
 * calls only look up. Codes are grouped by hundreds: 2xx thunder, 3xx drizzle or rain, 5xx mostly
 * rain, 6xx snow, 7xx wind cloud, 800 to 804 sun and cloud, and 9xx mostly wind force.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import android.util.SparseArray;

public final class WeatherIconMapper
{

    /**
     * Stays null until the first call builds it; SparseArray keys on ints directly, so lookups
     * need no boxing.
     */
    private static SparseArray<WeatherIcon> iconMap = null;

    // Maps a weather condition code to its icon; unknown codes get the icon of code 802
    public static WeatherIcon getWeatherIcon(int weatherCode)
    {
        if(iconMap == null)
        {
            iconMap = new SparseArray<WeatherIcon>();
            // Codes 200 to 202 get THUNDER_RAIN, while 210 to 232 get THUNDER_CLOUD.
            iconMap.put(200, WeatherIcon.THUNDER_RAIN);
            iconMap.put(201, WeatherIcon.THUNDER_RAIN);
            iconMap.put(202, WeatherIcon.THUNDER_RAIN);
            iconMap.put(210, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(211, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(212, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(221, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(230, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(231, WeatherIcon.THUNDER_CLOUD);
            iconMap.put(232, WeatherIcon.THUNDER_CLOUD);
            // The 3xx codes split: 300, 301, 311 and 321 give WEATHER_DIZZLE, while 302, 310 and
            // 312 give RAIN.
            iconMap.put(300, WeatherIcon.WEATHER_DIZZLE);
            iconMap.put(301, WeatherIcon.WEATHER_DIZZLE);
            iconMap.put(302, WeatherIcon.RAIN);
            iconMap.put(310, WeatherIcon.RAIN);
            iconMap.put(311, WeatherIcon.WEATHER_DIZZLE);
            iconMap.put(312, WeatherIcon.RAIN);
            iconMap.put(321, WeatherIcon.WEATHER_DIZZLE);
            iconMap.put(500, WeatherIcon.RAIN);
            iconMap.put(501, WeatherIcon.RAIN);
            iconMap.put(502, WeatherIcon.RAIN);
            iconMap.put(503, WeatherIcon.RAIN);
            iconMap.put(504, WeatherIcon.RAIN);
            // 511 is the only 5xx code mapped to SNOW_RAIN; every other 5xx code here gives RAIN.
            iconMap.put(511, WeatherIcon.SNOW_RAIN);
            iconMap.put(520, WeatherIcon.RAIN);
            iconMap.put(521, WeatherIcon.RAIN);
            iconMap.put(522, WeatherIcon.RAIN);
            iconMap.put(600, WeatherIcon.SNOW);
            iconMap.put(601, WeatherIcon.SNOW);
            iconMap.put(602, WeatherIcon.SNOW);
            iconMap.put(611, WeatherIcon.SNOW);
            iconMap.put(612, WeatherIcon.SNOW);
            iconMap.put(615, WeatherIcon.SNOW);
            iconMap.put(616, WeatherIcon.SNOW);
            iconMap.put(620, WeatherIcon.SNOW);
            iconMap.put(621, WeatherIcon.SNOW);
            iconMap.put(622, WeatherIcon.SNOW);
            iconMap.put(701, WeatherIcon.WIND_CLOUD);
            iconMap.put(711, WeatherIcon.WIND_CLOUD);
            iconMap.put(721, WeatherIcon.WIND_CLOUD);
            iconMap.put(731, WeatherIcon.WIND_CLOUD);
            iconMap.put(741, WeatherIcon.WIND_CLOUD);
            iconMap.put(751, WeatherIcon.WIND_CLOUD);
            iconMap.put(761, WeatherIcon.WIND_CLOUD);
            iconMap.put(762, WeatherIcon.WIND_CLOUD);
            iconMap.put(771, WeatherIcon.WIND_CLOUD);
            iconMap.put(781, WeatherIcon.WIND_CLOUD);
            iconMap.put(800, WeatherIcon.SUN);
            iconMap.put(801, WeatherIcon.MOSTLY_SUNNY);
            iconMap.put(802, WeatherIcon.CLOUD);
            iconMap.put(803, WeatherIcon.CLOUD);
            iconMap.put(804, WeatherIcon.CLOUD);
            iconMap.put(900, WeatherIcon.WIND_FORCE);
            iconMap.put(901, WeatherIcon.WIND_FORCE);
            iconMap.put(902, WeatherIcon.WIND_FORCE);
            iconMap.put(903, WeatherIcon.WIND_FORCE);
            // Among the 9xx codes, 904 gives SUN_BIG and 906 gives SNOW; the rest give WIND_FORCE.
            iconMap.put(904, WeatherIcon.SUN_BIG);
            iconMap.put(905, WeatherIcon.WIND_FORCE);
            iconMap.put(906, WeatherIcon.SNOW);
        }
        // SparseArray.get returns null for a missing key, which selects the fallback. For example
        // 511 yields SNOW_RAIN, while 203 or 999, absent from the table, both yield CLOUD.
        return iconMap.get(weatherCode) != null ? iconMap.get(weatherCode) : iconMap.get(802);
    }
}
