/*
 * Single step of the periodic run: it asks ForecastUpdater to refresh the cached weather, discards
 * any exception thrown, and returns the result field inherited from BaseTask in every case.
 */
package jp.gr.java_conf.houkinet.otenki.bat;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state.BaseTask;
import jp.gr.java_conf.houkinet.otenki.weather.ForecastUpdater;

/**
 * 天気予報をWeb APIから取得しキャッシュデータを更新する処理
 */
final class WeatherFetchTask extends BaseTask {
	final WeatherAPIPeriodicService service;
	WeatherFetchTask(WeatherAPIPeriodicService service) {
		this.service = service;
	}

	/**
	 * 処理を記述するメソッド
	 */
	@Override
	public final boolean process() {
		try {
			ForecastUpdater.update();
		} catch (Exception e) {
		}
		return result;
	}
	
}
