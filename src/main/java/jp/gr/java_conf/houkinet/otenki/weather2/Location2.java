/*
 * Serializable record of one saved location. It holds a name, coordinates, a TemperatureUnit
 * region and display settings, all exposed through getters only.
 */
package jp.gr.java_conf.houkinet.otenki.weather2;

import java.io.Serializable;

import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;

public final class Location2 implements Serializable {

    /**
     * The name stays null until assigned, so callers of getName must handle a missing name.
     */
    private String name = null;
    private double latitude;
    private double longitude;
    private TemperatureUnit region;
    // default visible
    private boolean visible = true;
    // default max items
    private int maxItems = 8;
    // default sort order
    private int sortOrder = 0;

    public final String getName() {
        return name;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Returns the TemperatureUnit stored as region, or null if it was never set.
     */
    public final TemperatureUnit getRegion() {
        return region;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getMaxItems() {
        return maxItems;
    }

    public final int getSortOrder() {
        return sortOrder;
    }
}
