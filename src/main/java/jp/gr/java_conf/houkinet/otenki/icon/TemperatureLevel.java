/*
 * Declares eight plain levels from VERY_COLD to VERY_HOT; reordering them changes ordinal() and
 * compareTo results.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

public enum TemperatureLevel
{

    VERY_COLD,
    COLD,
    LITTLE_COLD,
    CHILLY,
    NORMAL,
    LITTLE_HOT,
    HOT,
    VERY_HOT;

    private TemperatureLevel()
    {
    }
}
