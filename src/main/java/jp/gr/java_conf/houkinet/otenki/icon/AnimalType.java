/*
 * Lists nine animal pictures, each constant carrying one drawable resource id that getResId
 * returns unchanged. Prefixes group them into three HOT_, four NORMAL_ and two SNOW_ entries.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum AnimalType
{

    HOT_DOG(R.drawable.animal_natsubate_dog),
    HOT_BEACH_BEAR(R.drawable.animal_beach),
    HOT_RAKUDA(R.drawable.animal_rakuyda),
    NORMAL_JAGUAR(R.drawable.animal_jaguar),
    NORMAL_HITSUJI_OYAKO(R.drawable.animal_hitsuji_oyako),
    NORMAL_AZARASHI(R.drawable.animal_azarashi),
    NORMAL_SHIROKUMA(R.drawable.animal_shirokuma),
    SNOW_CAT(R.drawable.animal_snow_cat),
    SNOW_KUMA(R.drawable.animal_snow_kuma);
    private final int resId;

    private AnimalType(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
