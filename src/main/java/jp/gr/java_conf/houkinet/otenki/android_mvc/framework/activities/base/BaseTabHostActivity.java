/*
 * Tab-host counterpart of the normal base activity: onCreate sets activity and menuHelper,
 * attaches the helper, then calls initViews, and options-menu callbacks pass through the helper
 * before the framework. It has no signature check.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base;

import android.app.Activity;
import android.app.TabActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.ActivityInitializer;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.MenuHelper;

/**
 * Activityクラス。
 * 
 * @note メニュー処理をヘルパーに委譲する。
 */
abstract public class BaseTabHostActivity extends TabActivity implements ActivityInitializer {
	protected MenuHelper menuHelper ;
	protected Activity   activity ;

	/**
	 * TabActivity is deprecated in the Android SDK; the annotation silences that warning.
	 */
	@SuppressWarnings( "deprecation" )
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState ) ;

		activity = BaseTabHostActivity.this ;
		menuHelper = new MenuHelper() ;
		menuHelper.attach( this ) ;
		initViews() ;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		menuHelper.onItemSelected( item ) ;
		return super.onOptionsItemSelected( item ) ;
	}

	@Override
	public boolean onPrepareOptionsMenu( Menu menu ) {
		return super.onPrepareOptionsMenu( menuHelper.prepareMenu( menu ) ) ;
	}

}
