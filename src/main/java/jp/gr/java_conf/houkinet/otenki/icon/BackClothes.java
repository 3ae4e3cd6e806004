/*
 * Maps eight clothing choices to drawable resource ids, one distinct id per constant, returned by
 * getResId. FrontClothesColor declares the same eight names in the same order, while FrontClothes
 * has only SWEATER, PLAIN, SHIRT and TENIS.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum BackClothes
{

    COART(R.drawable.girl_body_back_coart),
    SWEATER(R.drawable.girl_body_back_sweater),
    PARKER(R.drawable.girl_body_back_parker),
    PLAIN(R.drawable.girl_body_back_plain),
    SHIRT(R.drawable.girl_body_back_shirt),
    TENIS(R.drawable.girl_body_back_tenis),
    BALLOON_DRESS(R.drawable.girl_body_back_balloon_dress),
    SUMMER_DRESS(R.drawable.girl_body_back_sumer_dress);
    private final int resId;

    private BackClothes(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
