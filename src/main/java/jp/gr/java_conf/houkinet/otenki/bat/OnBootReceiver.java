/*
 * Boot-time receiver for the weather job. onBoot applies the app log configuration and then starts
 * a new periodic service with this receiver's handler. onReceived loads the settings and schedules
 * the repeating alarm only when a city name is stored.
 */
package jp.gr.java_conf.houkinet.otenki.bat;

import android.content.Context;

import jp.gr.java_conf.houkinet.otenki.activities.setting.AlarmScheduler;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat.BaseOnBootReceiver;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerSetup;
import jp.gr.java_conf.houkinet.otenki.init.AppLogConfig;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

/**
 * 天気予報取得の定期処理を行うサービスをスケジュール登録する
 */
public class OnBootReceiver extends BaseOnBootReceiver {

	@Override
	protected final void onBoot(Context context) {
		LoggerSetup.applyConfig(new AppLogConfig(context));
		new WeatherAPIPeriodicService().start(context, getHandler());
	}
	
	@Override
	protected final void onReceived(Context context) {
		Settings.initialize(context);
		// With no city name stored, no alarm is scheduled and nothing else happens.
		if (Settings.getCityName() != null) {
			// 繰り返し処理をスケジュール登録
			AlarmScheduler.scheduleAlarm(context);
		}
	}

}
