/*
 * Names eight stored settings, each constant holding its key string. Every key currently equals
 * the constant's name, yet getKey reads the stored field, so renaming a constant keeps its key
 * unchanged.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

public enum PreferenceKey
{

    CityName("CityName"),
    Latitude("Latitude"),
    Longitude("Longitude"),
    TempDevice("TempDevice"),
    NotifyEnable("NotifyEnable"),
    NotifyTimeHour("NotifyTimeHour"),
    NotifyTimeMinuts("NotifyTimeMinuts"),
    Character("Character");
    private final String key;

    private PreferenceKey(String key)
    {
        this.key = key;
    }

    public final String getKey()
    {
        return key;
    }

}
