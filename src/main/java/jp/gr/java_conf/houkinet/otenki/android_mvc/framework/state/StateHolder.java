package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state;

import java.util.HashMap;

/**
 * アプリケーション内の一時値をまとめて保管するためのインタフェースです。
 */
public interface StateHolder {

    /**
     * 現在の値を保管します。
     * 
     * @param activity アクティビティ
     */
    void apply(StateActivity activity);

    /**
     * 設定値をHashMapで取得します。
     * 
     * @return 設定値管理用のマップ
     */
    HashMap getValues();

    /**
     * 値を保持できているかチェックします。
     * 
     * @return 保持できている場合は「true」
     */
    boolean isActive();

}
