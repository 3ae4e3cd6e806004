/*
 * Wraps an activity's action bar so a screen can set its title and show the home button as an up
 * arrow; both calls need the activity to have an action bar.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities;

import android.app.Activity;

/**
 * 画面のアクションバーを操作するヘルパー。
 */
public final class ActionBarHelper {
	private final Activity activity ;

	public ActionBarHelper( Activity activity ) {
		this.activity = activity ;
	}

	/**
	 * タイトルを設定する。nullのときは今のタイトル(画面のラベル)のまま。
	 */
	public void setTitle( CharSequence title ) {
		if ( title != null ) {
			activity.getActionBar().setTitle( title ) ;
		}
	}

	public void enableHomeButton() {
		activity.getActionBar().setDisplayHomeAsUpEnabled( true ) ;
	}
}
