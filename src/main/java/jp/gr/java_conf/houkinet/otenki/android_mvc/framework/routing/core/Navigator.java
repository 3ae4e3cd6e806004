/*
 * Resolves a label through the given RouteTable and starts the mapped Activity class with an
 * explicit intent built from the application context. A label with no mapping only logs an error
 * and starts nothing.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerSetup;

/**
 * 経路テーブルに基づく画面遷移を自動実行するクラスです。
 */
public final class Navigator {

    /**
     * 画面遷移を実行します。
     * 
     * @param activity
     * @param destLabel
     * @param routeTable
     */
    public static void navigate(Activity activity, String destLabel, RouteTable routeTable) {

        // 遷移先取得
        Class dest = routeTable.resolve(destLabel);
        if (dest == null) {
            LoggerSetup.error("遷移先がnullです。");
        } else {
            Context context = activity.getApplicationContext();
            Intent intent = new Intent(context, dest);
            activity.startActivity(intent);
        }
    }

}
