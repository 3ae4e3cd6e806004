/*
 * Declares two plain constants, NONE and XMAS, with no attached data.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

public enum HolidayDecor
{

    NONE,
    XMAS;

    private HolidayDecor()
    {
    }
}
