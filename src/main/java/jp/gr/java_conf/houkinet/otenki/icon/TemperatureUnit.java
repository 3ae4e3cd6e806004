/*
 * Offers two units, Celsius and Fahrenheit, each holding a string resource id rather than a
 * drawable.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum TemperatureUnit
{

    Celsius(R.string.Celsius),
    Fahrenheit(R.string.Fahrenheit);
    private final int resId;

    private TemperatureUnit(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
