/*
 * Receives the daily alarm set by AlarmScheduler, refreshes the weather and posts a notification
 * summarizing it. App state is initialized first because the receiver can run with no activity
 * open. Nothing is posted when notifications are disabled in Settings or when
 * ForecastUpdater.update throws. The notification id is R.string.app_name, the same id TopActivity
 * cancels, so each new notification replaces the previous one.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.init.AppInitializer;
import jp.gr.java_conf.houkinet.otenki.icon.HandAccessory;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.ForecastUpdater;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;
import jp.gr.java_conf.houkinet.otenki.weather.TemperatureFormatter;
import jp.gr.java_conf.houkinet.otenki.weather.accessory.UmbrellaDecider;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppInitializer.initAll(context);
        if (Settings.isNotifyEnable()) {
            try {
                ForecastUpdater.update();
            } catch (Exception e) {
                return;
            }
            // Decided once, then used for both the title and the detail text.
            HandAccessory accessory = UmbrellaDecider.decideUmbrella();
            // Tapping the notification opens TopActivity.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, TopActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            // The weather icon resource serves as the small icon and, decoded to a bitmap, as the
            // large icon.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), CurrentWeather.getWeatherIcon().getResId());
            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentIntent(contentIntent);
            // The date format resource is appended after the weather name and temperature, and the
            // combined string is formatted with the current date, as TopActivity formats its date
            // line.
            String title = String.format(CurrentWeather.getWeatherName() + " " + TemperatureFormatter.formatTemperature(context, CurrentWeather.getTemperature()) + " " + context.getString(R.string.TodayDateFormat), CurrentWeather.getDate());
            if (accessory == HandAccessory.UMBRELLA) {
                title = title + " " + context.getString(R.string.BringUmbrella);
            }
            // With the umbrella, the hint appears in both the title and the detail line.
            String prefix = accessory != HandAccessory.UMBRELLA ? "" : context.getString(R.string.BringUmbrella) + " ";
            String detail = prefix + context.getString(R.string.feelTemp) + TemperatureFormatter.formatTemperature(context, CurrentWeather.getFeelsLike());
            builder.setTicker(title);
            builder.setSmallIcon(CurrentWeather.getWeatherIcon().getResId());
            builder.setContentTitle(title);
            builder.setContentText(detail);
            builder.setLargeIcon(bitmap);
            builder.setWhen(System.currentTimeMillis());
            // Auto-cancel removes the notification once it is tapped.
            builder.setAutoCancel(true);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            Notification notification = builder.build();
            ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(R.string.app_name, notification);
        }
    }
}
