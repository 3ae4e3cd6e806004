/*
 * Declares two plain constants, NONE and UMBRELLA, carrying no data.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

public enum HandAccessory
{

    NONE,
    UMBRELLA;

    private HandAccessory()
    {
    }
}
