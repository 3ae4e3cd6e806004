/*
 * Holds the activity given to attach and reads string resources through it, so attach must come
 * before getString. prepareMenu hands back the menu it receives unchanged, and onItemSelected does
 * nothing.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Activityのメニュー処理と文字列リソースの取得を受け持つヘルパー。
 */
public final class MenuHelper {
	private Activity activity ;

	public void attach( Activity activity ) {
		this.activity = activity ;
	}

	public String getString( int resId ) {
		return activity.getResources().getString( resId ) ;
	}

	public Menu prepareMenu( Menu menu ) {
		return menu ;
	}

	public void onItemSelected( MenuItem item ) {
	}
}
