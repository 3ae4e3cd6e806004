/*
 * Has one constant, CORT_FUR, whose no-argument constructor stores a fixed drawable id for
 * getResId to return.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum MiddleFrontAccessory
{

    CORT_FUR;
    private final int resId;

    private MiddleFrontAccessory()
    {
        resId = R.drawable.girl_accesory_middle_front_cort_fur;
    }

    public final int getResId()
    {
        return resId;
    }

}
