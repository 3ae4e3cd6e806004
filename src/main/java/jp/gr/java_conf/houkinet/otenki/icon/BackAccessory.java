/*
 * Binds three accessories to drawable resource ids returned by getResId; HAT and HAT_BONBON also
 * appear in FrontAccessory, but UMBRELLA does not.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum BackAccessory
{

    HAT(R.drawable.girl_accesory_back_hat),
    HAT_BONBON(R.drawable.girl_accesory_back_hat_bonbon),
    UMBRELLA(R.drawable.girl_accesory_back_umbrella);
    private final int resId;

    private BackAccessory(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
