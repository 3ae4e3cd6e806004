/*
 * Serializable history holder whose list starts empty and whose enabled flag starts true. The
 * shown code only creates them.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.history;

import java.util.ArrayList;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Storable;

/**
 * 画面遷移のバックスタック情報を管理するクラスです。
 */
public final class BackStack implements Storable {

    /** 履歴リスト */
    ArrayList items;

    /** 有効フラグ */
    private boolean enabled = true;

    /**
     * コンストラクタ
     */
    public BackStack() {
        items = new ArrayList();
    }

}
