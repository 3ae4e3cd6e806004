/*
 * Binds eight sky scenes to drawable ids: noon and night each come in sky, cloud, rain and snow,
 * with every constant holding a distinct id.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum SkyScene
{

    NOON_SKY(R.drawable.noon_sky),
    NOON_CLOUD(R.drawable.noon_cloud),
    NOON_RAIN(R.drawable.noon_rain),
    NOON_SNOW(R.drawable.noon_snow),
    NIGHT_SKY(R.drawable.night_sky),
    NIGHT_CLOUD(R.drawable.night_cluod),
    NIGHT_RAIN(R.drawable.night_rain),
    NIGHT_SNOW(R.drawable.night_snow);
    private final int resId;

    private SkyScene(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
