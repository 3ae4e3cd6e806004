/*
 * Has one constant, NORMAL, whose constructor stores a fixed drawable id returned by getResId.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum EyeType
{

    NORMAL;
    private final int resId;

    private EyeType()
    {
        resId = R.drawable.girl_eye_normal;
    }

    public final int getResId()
    {
        return resId;
    }

}
