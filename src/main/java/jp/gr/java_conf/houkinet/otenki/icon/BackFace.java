/*
 * Has a single constant, LAUGH_CLOSE, whose no-argument constructor assigns one fixed drawable id.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum BackFace
{

    LAUGH_CLOSE;
    private final int resId;

    private BackFace()
    {
        resId = R.drawable.girl_face_back_laugh_close;
    }

    public final int getResId()
    {
        return resId;
    }

}
