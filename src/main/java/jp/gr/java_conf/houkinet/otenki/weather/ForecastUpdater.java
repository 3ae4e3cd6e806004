package jp.gr.java_conf.houkinet.otenki.weather;

import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;
import jp.gr.java_conf.houkinet.otenki.weather.api.CurrentConditions;
import jp.gr.java_conf.houkinet.otenki.weather.api.ForecastWeather;

import org.json.JSONException;

public final class ForecastUpdater extends StorageBase {
	
	public static void update() throws JSONException {
		// Nothing is fetched until a city name is set; null and empty both skip.
		if (Settings.getCityName() != null && !Settings.getCityName().equals("")) {
			try {
				long cTime = new Date().getTime();
				// Refresh when no city id is known yet or now is past expiry plus 3600. cTime is
				// in milliseconds, so 3600 adds 3.6 seconds.
				if (
					CurrentWeather.getCityId() == 0
						|| cTime > CurrentWeather.getExpireDate().getTime() + 3600
				) {
					// The city id, sunrise and sunset come from the current-conditions call only
					// while no city id is known; loadHourly skips everything while it is 0.
					if (CurrentWeather.getCityId() == 0) {
						CurrentConditions cw =
								new CurrentConditions(Settings.getLatitude(), Settings.getLongitude());
						CurrentWeather.setCityId(cw.getId());
						CurrentWeather.setSunrise(cw.getSunrise());
						CurrentWeather.setSunset(cw.getSunset());
					}
					loadHourly();
					
					CurrentWeather.saveWeather(
							Forecast.getWeatherType(0),
							Forecast.getTemperature(0),
							Forecast.getCurrentWindSpeed(),
							Forecast.getCurrentHumidity(),
							Forecast.getDate(0));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				throw e;
			}
		}
		return;
	}
	
	private static void loadHourly() throws JSONException {
		if (CurrentWeather.getCityId() != 0) {
			try {
				ForecastWeather fw = new ForecastWeather(CurrentWeather.getCityId());
				int len = fw.getCount();
				// Caps len at the 40 slots of Forecast, so saveForecast never indexes past the
				// array.
				if (Forecast.getCount() < len) {
					len = Forecast.getCount();
				}
				for (int i = 0; i < len; i++) {
					fw.selectItem(i);
					int tenki = fw.getWeatherId();
					float temp = fw.getTemperature();
					float windSpeed = fw.getWindSpeed();
					int humid = fw.getHumidity();

					Date d = new Date(fw.getTimeMillis());
					
					Forecast.saveForecast(i, tenki, temp, windSpeed, humid, d);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}
	
}
