/*
 * Serializable single-string container through Storable. getContent returns null until setContent
 * has stored a value, and setContent also raises the flag.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.content;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Storable;

/**
 * 内容を保持するクラスです。
 */
public final class ContentHolder implements Storable {

    /**
     * 内容
     */
    private String content;

    /**
     * コンテントの有無
     */
    private boolean hasContent = false;

    /**
     * 内容を取得します。
     * 
     * @return 内容
     */
    public final String getContent() {
        return content;
    }

    /**
     * 内容を設定します。
     * 
     * @param content 内容
     */
    public final void setContent(String content) {
        this.content = content;
        this.hasContent = true;
    }
}
