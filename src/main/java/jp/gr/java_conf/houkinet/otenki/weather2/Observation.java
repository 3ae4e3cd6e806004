/*
 * Serializable holder for one weather reading. It stores the observation and update dates, a start
 * and end time, temperature, pressure, humidity, cache time and condition code, each set and read
 * through plain accessors.
 */
package jp.gr.java_conf.houkinet.otenki.weather2;

import java.io.Serializable;
import java.util.Date;

public final class Observation implements Serializable {

    private Date observedAt;
    private long startTime;
    private long endTime;
    private float temperature;
    private float pressure;
    private int humidity;
    private Date updatedAt;
    private long cacheTime = 0;
    /**
     * The condition code starts at 800 until setConditionCode replaces it.
     */
    private int conditionCode = 800;

    /**
     * Never returns null. A missing updatedAt comes back as new Date(0), the epoch, so time
     * comparisons treat the reading as older than any real update. A value that was set is
     * returned as the stored instance, not a copy.
     */
    public final Date getUpdatedAt() {
        if (this.updatedAt == null)
            return new Date(0);
        else
            return this.updatedAt;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public final void setConditionCode(int conditionCode) {
        this.conditionCode = conditionCode;
    }

    public final void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final float getTemperature() {
        return temperature;
    }


    public final void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public final void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setObservedAt(Date observedAt) {
        this.observedAt = observedAt;
    }

    public final int getConditionCode() {
        return conditionCode;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final float getPressure() {
        return pressure;
    }

    public final int getHumidity() {
        return humidity;
    }

    public final long getCacheTime() {
        return cacheTime;
    }


    /**
     * Unlike getUpdatedAt, this returns null when no observation date was set.
     */
    public final Date getObservedAt() {
        return observedAt;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
