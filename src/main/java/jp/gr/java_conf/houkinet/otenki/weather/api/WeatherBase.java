/*
 * Holds one weather JSON entry split into item, main and sys, and reads typed values from them.
 * The static fetchResponse downloads a URL into a ContentHolder. Subclasses must set the fields
 * before calling the getters, and each getter throws JSONException when a required key is missing.
 */
package jp.gr.java_conf.houkinet.otenki.weather.api;

import java.io.ByteArrayOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.content.ContentHolder;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerSetup;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;

public class WeatherBase extends StorageBase {

	protected JSONObject item;
	
	protected JSONObject main;
	
	protected JSONObject sys;

	protected static ContentHolder fetchResponse(final String target_url){
		LoggerSetup.debug("this.target_url\u306b\u30bb\u30c3\u30c8\uff1a" + target_url);
		ContentHolder h = new ContentHolder();

		HttpGet get = new HttpGet(target_url);
		// A new client is made on each call; the body is read fully into memory and decoded with
		// the platform default charset.
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpResponse response = httpClient.execute(get);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			response.getEntity().writeTo(out);

			if (response != null) {
				// Content is set only for status 200. Other statuses and any exception leave the
				// holder without content, but a holder is always returned.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					h.setContent(out.toString());
				}
			}
		} catch (Exception e) {
			LoggerSetup.debug(e.getMessage());
		}

		return h;

	}
	
	public final long getId() throws JSONException{
		return item.getInt("id");
	}
	
	/**
	 * 予報時刻(dt)をミリ秒で返す。
	 * @return
	 * @throws JSONException
	 */
	public final long getTimeMillis() throws JSONException{
		// dt is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
		return item.getLong("dt") * 1000;
	}
	
	public final float getTemperature() throws JSONException{
		return (float) main.getDouble("temp");
	}
	
	/**
	 * 湿度を返す。値が無いときは0
	 * @return
	 * @throws JSONException
	 */
	public final int getHumidity() throws JSONException{
		return main.has("humidity") ? main.getInt("humidity") : 0;
	}
	
	/**
	 * 風速を返す。値が無いときは0
	 * @return
	 * @throws JSONException
	 */
	public final float getWindSpeed() throws JSONException{
		JSONObject wind = item.getJSONObject("wind");
		// The wind object itself is required; only its speed falls back to 0.
		return wind.has("speed") ? (float) wind.getDouble("speed") : 0;
	}
	
	/**
	 * 天気のIDを返す
	 * @return
	 * @throws JSONException
	 */
	public final int getWeatherId() throws JSONException{
		JSONArray weatherArray = item.getJSONArray("weather");
		// Only the first weather entry is read; an empty array throws JSONException.
		return weatherArray.getJSONObject(0).getInt("id");
	}

	/**
	 * 日の出時刻を返す
	 * @return
	 * @throws JSONException
	 */
	public final long getSunrise() throws JSONException{
		// The value is returned as stored, with no scaling, unlike getTimeMillis.
		return sys.getLong("sunrise");
	}
	
	/**
	 * 日の入り時刻を返す。
	 * @return
	 * @throws JSONException
	 */
	public final long getSunset() throws JSONException{
		return sys.getLong("sunset");
	}

}
