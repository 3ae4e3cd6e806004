/*
 * Static logging front end over android.util.Log whose settings live in shared static fields,
 * normally filled through LoggerSetup.applyConfig. Only debug looks at the caller: it skips output
 * when the calling class carries NoLog with suppress true and, with showLocation on, prefixes the
 * message with the caller's class and method. warn and error write straight to the tag.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging;

import android.content.Context;
import android.util.Log;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.annotation.NoLog;

/**
 * ログ出力用のユーティリティ。
 */
public class Logger {
	/**
	 * Placeholder tag used until setTag replaces it.
	 */
	protected static String  tag          = "TODO:" ;
	protected static boolean showLocation ;
	protected static boolean verbose ;
	protected static boolean enabled ;
	protected static String  prefix ;

	public static String getResourceString( Context context, int resId ) {
		return context.getResources().getString( resId ) ;
	}

	public static void setTag( final String tag ) {
		Logger.tag = tag ;
	}

	public static void setShowLocation( boolean showLocation ) {
		Logger.showLocation = showLocation ;
	}

	/**
	 * 呼び出し元のクラスにNoLog(suppress = true)が指定されている場合、true
	 * 
	 * @return boolean true : ログ出力を行わない false : ログ出力を行なう
	 */
	private static boolean isLoggingSuppressed() {
		Class<?> clazz = null ;
		try {
			clazz = Class.forName( getCallerElement().getClassName() ) ;
		}
		catch ( final ClassNotFoundException e ) {
			// nop.
		}
		final NoLog suppressLog = clazz.getAnnotation( NoLog.class ) ;
		return suppressLog != null && suppressLog.suppress() ;
	}

	// Loggerのフレームの次の要素を呼び出し元として返す
	private static StackTraceElement getCallerElement() {
		final Thread currentThread = Thread.currentThread() ;
		final StackTraceElement[] stackTraceElements = currentThread.getStackTrace() ;
		int i = 0 ;
		while ( !stackTraceElements[i].getClassName().equals( Logger.class.getName() ) ) i++ ;
		while ( stackTraceElements[i].getClassName().equals( Logger.class.getName() ) ) i++ ;
		return stackTraceElements[i] ;
	}

	public static void debug( String msg ) {
		if ( !isLoggingSuppressed() ) {
			if ( showLocation ) {
				StackTraceElement caller = getCallerElement() ;
				final String className = caller.getClassName() ;
				final String methodName = caller.getMethodName() ;
				msg = className + "#" + methodName + " : " + "\n  " + msg ;
			}
			Log.d( tag, msg ) ;
		}
	}

	public static void setVerbose( boolean verbose ) {
		Logger.verbose = verbose ;
	}

	public static void warn( String msg ) {
		Log.w( tag, msg ) ;
	}

	public static void setEnabled( boolean enabled ) {
		Logger.enabled = enabled ;
	}

	public static void error( String msg ) {
		Log.e( tag, msg ) ;
	}

	public static void setPrefix( String prefix ) {
		Logger.prefix = prefix ;
	}

}
