/*
 * Has one constant, ADULT, whose constructor stores a fixed drawable id returned by getResId.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum HeadType
{

    ADULT;
    private final int resId;

    private HeadType()
    {
        resId = R.drawable.girl_head_adult;
    }

    public final int getResId()
    {
        return resId;
    }

}
