/*
 * Binds eight clothing choices to drawable ids, one distinct id each, returned by getResId. The
 * constants match BackClothes name for name and in order, so their ordinal() values line up;
 * reordering one enum without the other breaks that match.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum FrontClothesColor
{

    COART(R.drawable.girl_body_front_color_coart),
    SWEATER(R.drawable.girl_body_front_color_sweater),
    PARKER(R.drawable.girl_body_front_color_parker),
    PLAIN(R.drawable.girl_body_front_color_plain),
    SHIRT(R.drawable.girl_body_front_color_shirt),
    TENIS(R.drawable.girl_body_front_color_tenis),
    BALLOON_DRESS(R.drawable.girl_body_front_color_balloon_dress),
    SUMMER_DRESS(R.drawable.girl_body_front_color_sumer_dress);
    private final int resId;

    private FrontClothesColor(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
