/*
 * Downloads the forecast list for a city id and keeps only the entries whose time is not earlier
 * than now. The kept entries are renumbered from 0 under string keys. selectItem points the
 * inherited item and main at one kept entry so that the base-class getters read it.
 */
package jp.gr.java_conf.houkinet.otenki.weather.api;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ForecastWeather extends WeatherBase {
	
	HashMap items;

	public ForecastWeather(final long city_id) throws JSONException{
		
		// HTTPでデータを取得
		StringBuilder builder = new StringBuilder();
		builder.append("http://api.openweathermap.org/data/2.5/forecast?");
		builder.append("id=%d");
		// Locale.US keeps the id in ASCII digits whatever the device locale.
		String target_url = String.format(Locale.US, builder.toString(), city_id);
		String response = WeatherBase.fetchResponse(target_url).getContent();
		items = new HashMap();
		
		if (response == null){
			throw new JSONException("response is NULL");
		}
		JSONObject json = new JSONObject(response);
		JSONArray jsonArray = json.getJSONArray("list");
		Calendar cal = Calendar.getInstance();
		int j = 0;
		
		// 現在時刻以降の予報だけを保持する
		for (int i = 0; i < jsonArray.length(); i++) {
			this.item = jsonArray.getJSONObject(i);
			this.main = item.getJSONObject("main");
			// Entries are checked one by one, so if the first two are already past, the third is
			// stored under key 0.
			if(this.getTimeMillis() >= cal.getTimeInMillis()){
				items.put(String.valueOf(j), item);
				j++;
			}
		}

	}

	/**
	 * アイテムの切り替えを行う。
	 * @param index
	 * @throws JSONException
	 */
	public final void selectItem(int index) throws JSONException {
		this.item = (JSONObject) this.items.get(String.valueOf(index));
		this.main = item.getJSONObject("main");
	}
	
	/**
	 * アイテムの数を返す
	 * @return
	 */
	public final int getCount(){
		return this.items.size();
	}

}
