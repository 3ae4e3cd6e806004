/*
 * Fetches the current weather for a latitude and longitude and parses it into the inherited item,
 * main and sys fields. An empty fetch is turned into a JSONException, and a body without a main or
 * sys object also throws one from org.json.
 */
package jp.gr.java_conf.houkinet.otenki.weather.api;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrentConditions extends WeatherBase {
	
	public CurrentConditions (final double lat, final double lon) throws JSONException{
		
		// HTTPでデータを取得
		StringBuilder builder = new StringBuilder();
		builder.append("http://api.openweathermap.org/data/2.5/weather?");
		builder.append("lat=%.6f&lon=%.6f&cnt=1");
		// Locale.US keeps a dot as the decimal separator, e.g. 35.681236 rather than 35,681236
		// under a comma locale.
		String target_url = String.format(Locale.US, builder.toString(), lat, lon);
		String response = WeatherBase.fetchResponse(target_url).getContent();
		
		// Null means the request failed or the status was not 200.
		if(response == null)
		{
			throw new JSONException("response is NULL");
		}
		
		item = new JSONObject(response);
		main = item.getJSONObject("main");
		this.sys = item.getJSONObject("sys");

	}

}
