/*
 * Keeps one lazily created instance and, on the first initialize call, reads the app's own package
 * info to record in a static flag whether the manifest marks the app debuggable.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * デバッグモードを保持する
 * 
 * 
 */
public final class DebugMode {
    /**
     * インスタンス
     */
    private static DebugMode instance = null;
    
    /**
     * デバッグフラグ
     */
    private static boolean debuggable = false;

    /**
     * コンストラクタ(private)
     */
    private DebugMode() {
	
    }

    /**
     * インスタンス取得
     * @return インスタンス
     */
    public static DebugMode getInstance() {
	// Returns null until initialize has run once, because nothing else assigns instance.
	return instance;
    }

    /**
     * 初期化
     * @param context アプリケーションコンテキスト
     * @return インスタンス
     */
    public static DebugMode initialize(Context context) {
	if (instance == null) {
	    // Only the first initialize call builds the instance and reads the flag; later calls
	    // return the existing instance and ignore their context.
	    instance = new DebugMode();
            PackageManager pm = context.getPackageManager();

            ApplicationInfo appInfo = null;
            try {
                appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.v("init", "sDebugFlg can’t get application infomation");
            }

            // android:debuggable 属性が有効になっていれば 2 になる
            if ( ( appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE ) == ApplicationInfo.FLAG_DEBUGGABLE ) {
                // Set only when the FLAG_DEBUGGABLE bit is present in the package flags; otherwise
                // the flag keeps its false default.
                debuggable = true;
            }
	}
        return instance;
    }
}
