/*
 * Base broadcast receiver for device boot. On the boot-completed action it creates a Handler on
 * the receiving thread and starts a new thread that runs BootTask, which calls back onBoot.
 * onReceived then runs on the calling thread for every broadcast, whatever its action. getHandler
 * lets onBoot work post back to the receiving thread, and the handler stays null until a boot
 * broadcast arrives.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * {@link BroadcastReceiver}を継承します。
 */
public abstract class BaseOnBootReceiver extends BroadcastReceiver {

    /** ハンドラ */
    protected Handler handler = null;

    /**
     * ハンドラにアクセスします。
     * 
     * @return ハンドラ
     */
    protected final Handler getHandler() {
        // Returns null until onReceive has handled a boot broadcast, and a later boot broadcast
        // replaces it.
        return handler;
    }

    /**
     * ブロードキャストの受信をアプリケーションに通知します。
     * 
     * @param context
     */
    protected abstract void onReceived(Context context);

    /**
     * OS起動時に別スレッドで実行されます。
     * 
     * @param context
     */
    protected abstract void onBoot(Context context);

    /*
     * (非 Javadoc)
     * 
     * @see
     * android.content.BroadcastReceiver#onReceive(android.content.Context,
     * android.content.Intent)
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The constant is compared first, so an intent with a null action is treated as not a boot
        // broadcast instead of throwing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // OS起動の受信の場合
            handler = new Handler();
            // The thread is started and not joined, so onBoot may still be running when onReceived
            // is called and after onReceive returns.
            Thread thread = new Thread(new BootTask(this, context));
            thread.start(); // 非同期作業開始
        }
        // インスタンスが受信したことを通知
        this.onReceived(context);
    }

}
