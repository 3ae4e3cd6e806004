/*
 * Picks a sky background from a weather icon and from whether the current local hour falls between
 * the sunrise and sunset hours. All three times are reduced to hours of day in the device's
 * default time zone. A switch then groups the icons into clear, cloudy, snowy and rain scenes,
 * each with a day and a night variant.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import java.util.Calendar;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.icon.SkyScene;
import jp.gr.java_conf.houkinet.otenki.icon.WeatherIcon;

/**
 * 天気アイコンから空のアイコンを選択する
 * 
 */
public final class SkyIconSelector {

    /**
     * 天気アイコン種類を元に対応する背景アイコンを選択する.
     * 
     * @param weatherIcon
     *            WeatherIcon 天気アイコン
     * @param sunrise
     *            Long 日の出時刻
     * @param sunset
     *            Long 日の入時刻
     * @return SkyScene 該当する空のアイコン種類
     */
    public static SkyScene getSkyIcon(WeatherIcon weatherIcon, long sunrise,
            long sunset) {
        SkyScene skyIcon;
        Date currentDate = new Date();
        int currentHour;
        int sunriseHour;
        int sunsetHour;
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(currentDate.getTime());
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Sunrise and sunset arrive in seconds since the epoch, hence the factor of 1000 to reach
        // milliseconds.
        calendar.setTimeInMillis(sunrise * 1000);
        sunriseHour = calendar.get(Calendar.HOUR_OF_DAY);

        calendar.setTimeInMillis(sunset * 1000);
        sunsetHour = calendar.get(Calendar.HOUR_OF_DAY);

        switch (weatherIcon) {
        case SUN:
        case SUN_BIG:
        case MOSTLY_SUNNY:
            // The comparison uses whole hours and includes both ends: with sunrise at 5:40 and
            // sunset at 18:50, hours 5 through 18 count as day, so 18:59 is day and 19:05 is
            // night.
            if (currentHour >= sunriseHour && currentHour <= sunsetHour) {
                skyIcon = SkyScene.NOON_SKY;
            } else {
                skyIcon = SkyScene.NIGHT_SKY;
            }
            break;
        case CLOUD:
        case MOON_CLOUD:
        case SUN_CLOUD:
        case WIND_CLOUD:
        case WIND_FORCE:
        case WEATHER_DIZZLE:
        case THUNDER_CLOUD:
            if (currentHour >= sunriseHour && currentHour <= sunsetHour) {
                skyIcon = SkyScene.NOON_CLOUD;
            } else {
                skyIcon = SkyScene.NIGHT_CLOUD;
            }
            break;
        case SNOW:
        case LITE_SNOW:
            if (currentHour >= sunriseHour && currentHour <= sunsetHour) {
                skyIcon = SkyScene.NOON_SNOW;
            } else {
                skyIcon = SkyScene.NIGHT_SNOW;
            }
            break;
        case RAIN:
        case SNOW_RAIN:
        case THUNDER_RAIN:
        // Rain icons share the default branch, so any icon not listed above also gets a rain
        // scene.
        default:
            if (currentHour >= sunriseHour && currentHour <= sunsetHour) {
                skyIcon = SkyScene.NOON_RAIN;
            } else {
                skyIcon = SkyScene.NIGHT_RAIN;
            }
            break;
        }
        return skyIcon;
    }
}
