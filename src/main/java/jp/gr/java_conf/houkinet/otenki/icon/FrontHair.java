/*
 * Has one constant, NATUAL, whose no-argument constructor stores a fixed drawable id.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum FrontHair
{

    NATUAL;
    private final int resId;

    private FrontHair()
    {
        resId = R.drawable.girl_heir_front_natural;
    }

    public final int getResId()
    {
        return resId;
    }

}
