/*
 * Holds the current weather in one static Observation shared by all callers, and persists it
 * through StorageBase under a single cache key. load sets the storage context and swaps in the
 * stored observation when one exists. saveWeather and reset change fields and write the object
 * back. The city id, sunrise and sunset setters change memory only, so their values persist at the
 * next save. getFeelsLike passes temperature, humidity and the wind value to perceivedTemperature.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;

import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.icon.WeatherIcon;
import jp.gr.java_conf.houkinet.otenki.icon.WeatherIconMapper;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;
import jp.gr.java_conf.houkinet.otenki.weather2.Observation;

public final class CurrentWeather extends StorageBase {
	
	private static String cacheKey = "MyWeather";
	/**
	 * Returned by load; all state is static, so this instance carries no data of its own.
	 */
	private static CurrentWeather instance = new CurrentWeather();
	private static Observation weather = new Observation();
	
	private CurrentWeather() {
		super();
	}
	
	public static int getHumidity() {
		return weather.getHumidity();
	}
	
	public static float getTemperature() {
		return weather.getTemperature();
	}
	
	/**
	 * Wind speed is kept in the observation's pressure slot, which is where saveWeather writes it.
	 */
	public static float getWindSpeed() {
		return weather.getPressure();
	}
	
	public static float getFeelsLike() {
		return CurrentWeather.perceivedTemperature(weather.getTemperature(), weather.getHumidity(), weather.getPressure());
	}
	
	public static long getCityId() {
		// The city id lives in the observation's cache-time slot, and ForecastUpdater treats 0 as
		// no city id known yet.
		return weather.getCacheTime();
	}
	
	public static Date getDate() {
		return weather.getObservedAt();
	}
	
	public static Date getExpireDate() {
		return weather.getUpdatedAt();
	}
	
	public static void reset() {
		// An epoch update date puts the expiry far in the past, so ForecastUpdater's expiry check
		// passes on its next call.
		weather.setUpdatedAt(new Date(0));
		saveObject(weather, cacheKey);
	}
	
	public static long getSunrise() {
		return weather.getStartTime();
	}
	
	public static long getSunset() {
		return weather.getEndTime();
	}
	
	public static void saveWeather(int weatherCode, float temperature, float windSpeed, int humidity, Date observedAt) {
		weather.setConditionCode(weatherCode);
		weather.setTemperature(temperature);
		weather.setHumidity(humidity);
		weather.setPressure(windSpeed);
		weather.setObservedAt(observedAt);
		weather.setUpdatedAt(new Date());
		
		saveObject(weather, cacheKey);
	}
	
	public static void setCityId(long cityId) {
		weather.setCacheTime(cityId);
	}
	
	public static void setSunrise(long sunrise) {
		weather.setStartTime(sunrise);
	}
	
	public static void setSunset(long sunset) {
		weather.setEndTime(sunset);
	}
	
	public static CurrentWeather load(Context context) {
		setContext(context);

		Observation stored = (Observation) loadObject(cacheKey);
		if (stored != null) {
			weather = stored;
		}

		return instance;
	}

	public static WeatherIcon getWeatherIcon() {
		return WeatherIconMapper.getWeatherIcon(weather.getConditionCode());
	}
	
	public static String getWeatherName() {
		return ResourceStrings.getResourceString(appContext, weather.getConditionCode());
	}
	
}
