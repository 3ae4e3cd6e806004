package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core;

import java.util.HashMap;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerSetup;

/**
 * 画面遷移の経路情報テーブルです。
 */
public final class RouteTable {

    /**
     * Mapオブジェクト
     */
    private HashMap routes;

    /**
     * コンストラクタ
     */
    public RouteTable() {
        // Mapオブジェクト生成
        routes = new HashMap();
    }

    /**
     * 遷移先を解決します。
     * 
     * @param route 経路
     * @return 遷移クラス
     */
    public final Class resolve(String route) {

        // ラベルを探索し、取得したクラスオブジェクトを戻す
        Class retClass = (Class) routes.get(route);
        // Returns null for a label that was never added.
        LoggerSetup.debug("routeId = " + route + "に対応する遷移先：" + retClass);
        return retClass;
    }

    /**
     * 経路を追加します。
     * 
     * @param route 経路
     * @param event Activity
     * @return 本オブジェクト
     */
    public final RouteTable addRoute(String route, Class event) {
        // Adding an existing label replaces its class. Returns this so calls chain, e.g.
        // addRoute("a", A.class).addRoute("b", B.class).
        routes.put(route, event);
        return this;
    }

}
