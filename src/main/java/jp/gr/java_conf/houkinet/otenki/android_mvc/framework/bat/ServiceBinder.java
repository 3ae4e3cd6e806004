/*
 * Binder that holds a reference to a BasePeriodicService, and hands every transaction unchanged to
 * Binder's default handling.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * リモートオブジェクト通信に使用するバインダーです。
 */
final class ServiceBinder extends Binder {

    /** サービス */
    final BasePeriodicService service;

    /**
     * コンストラクタ
     * 
     * @param service Service
     */
    ServiceBinder(BasePeriodicService service) {
        super();
        // The field is package-private, so code in this package holding the binder can reach the
        // service through it.
        this.service = service;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * android.os.Binder#onTransact(int, android.os.Parcel, android.os.Parcel,
     * int)
     */
    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        return super.onTransact(code, data, reply, flags);
    }

}
