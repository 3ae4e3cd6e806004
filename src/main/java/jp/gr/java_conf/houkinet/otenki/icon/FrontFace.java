/*
 * Has a single constant, LAUGH_CLOSE, matching the one in BackFace, and stores one fixed drawable
 * id.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum FrontFace
{

    LAUGH_CLOSE;
    private final int resId;

    private FrontFace()
    {
        resId = R.drawable.girl_face_front_laugh_close;
    }

    public final int getResId()
    {
        return resId;
    }

}
