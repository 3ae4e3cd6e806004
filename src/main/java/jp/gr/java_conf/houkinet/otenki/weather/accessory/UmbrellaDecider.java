/*
 * Decides whether the character carries an umbrella by scanning the forecast icons for day offsets
 * 0 through 3.
 */
package jp.gr.java_conf.houkinet.otenki.weather.accessory;

import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.weather.Forecast;

/**
 * 今後の天気を元に、傘を持たせるか決定する.
 * 
 * 
 */
public final class UmbrellaDecider {

    /**
     * 傘を持たせるか決定する.
     * 
     * @return 傘を持たせる場合はUMBRELLA. それ以外の場合はNONE
     */
    public static HandAccessory decideUmbrella() {

        // 0日後〜3日後までに降水のある天気があれば傘
        for (int count = 0; count <= 3; count++) {
            // Returns on the first rain, snow or thunder-rain icon found; NONE comes back only
            // after all four offsets lack one.
            switch (Forecast.getWeatherIcon(count)) {
            case RAIN:
            case SNOW_RAIN:
            case LITE_SNOW:
            case SNOW:
            case THUNDER_RAIN:
                return HandAccessory.UMBRELLA;
            default:
                break;
            }
        }
        return HandAccessory.NONE;
    }
}
