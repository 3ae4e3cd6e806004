/*
 * Runnable that carries a receiver and a context onto the thread BaseOnBootReceiver starts, then
 * calls that receiver's onBoot with the context there.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat;

import android.content.Context;

/**
 * OS起動時の実行タスクを実装したクラスです。
 */
final class BootTask implements Runnable {

    /** BaseOnBootReceiver */
    final BaseOnBootReceiver receiver;

    /** コンテキスト */
    private final Context context;

    /**
     * コンストラクタ
     * 
     * @param receiver
     * @param context
     */
    BootTask(BaseOnBootReceiver receiver, Context context) {
        super();
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * 非同期で実行処理を行います。
     */
    @Override
    public final void run() {
        receiver.onBoot(context);
    }

}
