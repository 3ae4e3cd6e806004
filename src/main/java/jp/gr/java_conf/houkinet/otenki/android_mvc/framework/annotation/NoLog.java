/*
 * Logger checks this on the calling class; suppress true skips its debug output.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.annotation;

public @interface NoLog {
	boolean suppress() ;
}
