/*
 * Offers two hair choices, SIDE_TAIL and SHORT, each bound to one drawable resource id that
 * getResId returns.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum BackHair
{

    SIDE_TAIL(R.drawable.girl_hair_back_side_tail),
    SHORT(R.drawable.girl_hair_back_short);
    private final int resId;

    private BackHair(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
