/*
 * Both base activities call initViews last in onCreate to build views.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities;

public interface ActivityInitializer {
	public void initViews() ;
}
