package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.menu;

/**
 * Entry of options menu.
 *
 */
public abstract class MenuEntry {
	
	/**
	 * Menu title
	 */
	protected abstract String getTitle();
	
}
