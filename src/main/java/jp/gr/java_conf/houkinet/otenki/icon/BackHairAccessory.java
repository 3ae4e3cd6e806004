/*
 * Has one constant, ADULT; its constructor takes no argument and always stores the same drawable
 * id.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum BackHairAccessory
{

    ADULT;
    private final int resId;

    private BackHairAccessory()
    {
        resId = R.drawable.girl_heir_back_accessory_side_tail;
    }

    public final int getResId()
    {
        return resId;
    }

}
