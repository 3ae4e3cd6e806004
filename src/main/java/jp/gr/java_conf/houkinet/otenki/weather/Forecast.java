/*
 * Holds 40 forecast slots as static Observations, each persisted under the key prefix plus its
 * index, so slot 3 is stored as ForcastWeather3. load must run before any getter or saveForecast,
 * because it fills every slot with the stored observation or a fresh one; until then the slots are
 * null. Slot 0 also backs the current wind and humidity getters.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;

import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.icon.WeatherIcon;
import jp.gr.java_conf.houkinet.otenki.icon.WeatherIconMapper;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;
import jp.gr.java_conf.houkinet.otenki.weather2.Observation;

public final class Forecast extends StorageBase {
	private static String keyPrefix = "ForcastWeather";
	private static Forecast instance = new Forecast();
	/**
	 * getCount reports this length, 40, which ForecastUpdater uses to cap how many API items it
	 * saves.
	 */
	private static Observation[] forecasts = new Observation[40];
	
	private Forecast() {
		super();
	}
	
	public static int getWeatherType(int sequencial) {
		return forecasts[sequencial].getConditionCode();
	}

	/**
	 * sequencial must be 0 to 39; the cache time slot takes CurrentWeather's city id.
	 */
	public static void saveForecast(int sequencial, int weather, float temperature, float windSpeed, int humidity, Date date) {
		forecasts[sequencial].setCacheTime(CurrentWeather.getCityId());
		forecasts[sequencial].setConditionCode(weather);
		forecasts[sequencial].setTemperature(temperature);
		forecasts[sequencial].setHumidity(humidity);
		forecasts[sequencial].setPressure(windSpeed);
		forecasts[sequencial].setObservedAt(date);
		// Each call writes only this slot's entry, leaving the other 39 stored entries as they
		// were.
		saveObject(forecasts[sequencial], keyPrefix + sequencial);
	}

	public static float getTemperature(int sequencial) {
		return forecasts[sequencial].getTemperature();
	}

	public static int getCount() {
		return forecasts.length;
	}

	public static Forecast load(Context context) {
		setContext(context);

		int i = 0;
		while (i < 40) {
			Observation stored = (Observation) loadObject(keyPrefix + i);
			if (stored != null) {
				forecasts[i] = stored;
			} else {
				forecasts[i] = new Observation();
			}
			i++;
		}

		return instance;
	}

	public static float getCurrentWindSpeed() {
		// Wind speed is kept in the pressure slot, which is where saveForecast writes it.
		return forecasts[0].getPressure();
	}

	public static float getFeelsLike(int sequencial) {
		return perceivedTemperature(forecasts[sequencial].getTemperature(), forecasts[sequencial].getHumidity(), forecasts[sequencial].getPressure());
	}

	public static int getCurrentHumidity() {
		return forecasts[0].getHumidity();
	}

	public static Date getDate(int sequencial) {
		return forecasts[sequencial].getObservedAt();
	}

	public static WeatherIcon getWeatherIcon(int sequencial) {
		return WeatherIconMapper.getWeatherIcon(getWeatherType(sequencial));
	}

	public static String getWeatherName(int sequencial) {
		return ResourceStrings.getResourceString(appContext, getWeatherType(sequencial));
	}

}
