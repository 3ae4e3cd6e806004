/*
 * Runs a subclass's job on a new background thread at each start command, and uses the alarm
 * service to chain runs instead of staying alive. Each run must end with finishTask, which books
 * this same class to start again an hour from now and then stops the instance. A run that never
 * calls it books no next run.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * 一定間隔で処理を繰り返すサービスです。1回の処理はrunTaskで行い、finishTaskで終了して次回を登録します。
 */
public abstract class BasePeriodicService extends Service {

    /** 実行間隔(1時間) */
    protected static final long INTERVAL = 3600 * 1000L;

    /**
     * 繰り返し処理の内容を実装します。
     */
    protected abstract void runTask();

    /**
     * サービスを開始します。
     * 
     * @param context
     */
    public final void start(Context context) {
        context.startService(new Intent(context, getClass()));
    }

    /**
     * ハンドラのスレッドでサービスを開始します。
     * 
     * @param context
     * @param handler
     */
    public final void start(final Context context, Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                start(context);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runTask();
            }
        }).start();
        // Not sticky, so the system does not restart a killed service; only the alarm set in
        // finishTask brings the next run.
        return START_NOT_STICKY;
    }

    /**
     * 今回の処理を終了し、次回の実行を登録します。
     */
    protected final void finishTask() {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so setting the alarm
        // again replaces the earlier one.
        PendingIntent next = PendingIntent.getService(this, 0, new Intent(this, getClass()), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, next);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }
}
