/*
 * Binds four clothing choices to drawable ids. These are four of the eight names in BackClothes
 * and FrontClothesColor, so COART, PARKER and both dresses have no entry here.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum FrontClothes
{

    SWEATER(R.drawable.girl_body_front_sweater),
    PLAIN(R.drawable.girl_body_front_plain),
    SHIRT(R.drawable.girl_body_front_shirt),
    TENIS(R.drawable.girl_body_front_tenis);
    private final int resId;

    private FrontClothes(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
