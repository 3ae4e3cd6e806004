/*
 * Copies tag, location flag, verbose, enabled and prefix from one LoggerConfig into Logger's
 * shared static settings, replacing earlier values.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging;

public final class LoggerSetup extends Logger {

	/**
	 * 設定をLoggerに反映する。
	 * 
	 * @param logConfig
	 */
	public static void applyConfig( final LoggerConfig logConfig ) {
		setTag( logConfig.getTag() ) ;
		setShowLocation( logConfig.isShowLocation() ) ;
		setVerbose( logConfig.isVerbose() ) ;
		setEnabled( logConfig.isEnabled() ) ;
		setPrefix( logConfig.getPrefix() ) ;
	}
}
