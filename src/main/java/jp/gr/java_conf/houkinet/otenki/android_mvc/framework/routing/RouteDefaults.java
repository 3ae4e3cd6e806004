package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.RouteTable;

/**
 * フレームワークが提供する規定の経路です。
 */
public class RouteDefaults {
    
    /**
     * 経路テーブルオブジェクト
     */
    protected static final RouteTable routeTable = null;
    
    /**
     * クラスオブジェクト
     */
    protected static final Class fallbackClass = null;
}
