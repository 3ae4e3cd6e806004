/*
 * Binds two accessories, HAT and HAT_BONBON, to drawable ids; BackAccessory has the same two plus
 * UMBRELLA.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum FrontAccessory
{

    HAT(R.drawable.girl_accesory_front_hat),
    HAT_BONBON(R.drawable.girl_accesory_front_hat_bonbon);
    private final int resId;

    private FrontAccessory(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
