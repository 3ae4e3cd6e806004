package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core;

import java.io.Serializable;

/**
 * Modelに格納するクラスは本インタフェースを実装してください。
 */
public interface Storable extends Serializable {

}
