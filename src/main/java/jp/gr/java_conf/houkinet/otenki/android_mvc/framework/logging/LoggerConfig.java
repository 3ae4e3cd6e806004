/*
 * Abstract holder of logging settings that subclasses fill in loadConfig; LoggerSetup.applyConfig
 * copies the getter values into Logger.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging;

import android.content.Context;

public abstract class LoggerConfig {
	protected String  tag           = "TODO:" ;
	protected String  fallbackTag   = "TODO:" ;
	protected String  label         = "TODO:" ;
	protected boolean showLocation  = false ;
	protected boolean verbose       = false ;
	protected boolean enabled       = false ;
	protected String  prefix        = "" ;

	protected abstract void loadConfig( final Context context ) ;

	public LoggerConfig( final Context context ) {
		// loadConfig runs inside the superclass constructor, before subclass field initializers,
		// so it must not rely on fields the subclass declares.
		loadConfig( context ) ;
	}

	final public String getTag() {
		return tag ;
	}

	final public boolean isShowLocation() {
		return showLocation ;
	}

	final public boolean isVerbose() {
		return verbose ;
	}

	final public boolean isEnabled() {
		return enabled ;
	}

	final public String getPrefix() {
		return prefix ;
	}

}
