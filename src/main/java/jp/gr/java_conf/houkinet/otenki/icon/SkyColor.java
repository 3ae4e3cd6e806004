/*
 * Binds four sky colours, BLUE, BLACK, RED and GRAY, to drawable ids returned by getResId.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum SkyColor
{

    BLUE(R.drawable.mini_sky_blue),
    BLACK(R.drawable.mini_sky_black),
    RED(R.drawable.mini_sky_red),
    GRAY(R.drawable.mini_sky_gray);
    private final int resId;

    private SkyColor(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
