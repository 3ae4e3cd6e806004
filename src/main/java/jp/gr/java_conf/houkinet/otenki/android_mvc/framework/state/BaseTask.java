/*
 * Base for the steps TaskRunner runs: the subclass's process does the work and may set result,
 * which isActive reports and which stays false until set. getValues hands out the live map itself.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state;

import java.util.HashMap;

/**
 * TaskRunnerが実行する処理の基底クラスです。
 */
public abstract class BaseTask implements StateHolder {

    /** 処理結果 */
    protected boolean result;

    /** 設定値 */
    private final HashMap values = new HashMap();

    /**
     * 処理を実装します。
     * 
     * @return 処理結果
     */
    public abstract boolean process();

    @Override
    public void apply(StateActivity activity) {
    }

    @Override
    public HashMap getValues() {
        return values;
    }

    @Override
    public boolean isActive() {
        return result;
    }
}
