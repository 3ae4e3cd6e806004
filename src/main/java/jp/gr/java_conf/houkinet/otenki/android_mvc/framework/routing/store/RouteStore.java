/*
 * Serializable wrapper around a route map that the constructor creates empty.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.store;

import java.util.HashMap;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Storable;

/**
 * 経路を扱うクラスです。
 */
public final class RouteStore implements Storable {

    /**
     * 経路を格納するマップ
     */
    private HashMap routes;

    /**
     * コンストラクタ
     */
    public RouteStore() {
        routes = new HashMap();
    }
}
