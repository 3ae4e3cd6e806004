package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state;

/**
 * 実行する処理を実装するクラスです。
 */
public abstract class Task {

    /**
     * 実行する処理を実装します。
     */
    protected abstract void execute();

}
