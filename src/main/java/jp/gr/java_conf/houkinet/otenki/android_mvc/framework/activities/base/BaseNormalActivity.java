/*
 * Base for action-bar activities that, on creation, first checks the app's signing certificates
 * and ends the process on a mismatch, then wires a MenuHelper and calls the subclass's initViews.
 * Options-menu callbacks go through that helper before reaching the framework. The activity and
 * menuHelper fields are public and set once in onCreate, so they are null before that point.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.ActionBarHelper;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.ActivityInitializer;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.MenuHelper;

/**
 * Activityクラス。
 * 
 * @note メニュー処理をヘルパーに委譲する。
 */
abstract public class BaseNormalActivity extends ActionBarActivity implements ActivityInitializer {
	/**
	 * Points at this same instance.
	 */
	public Activity   activity ;
	public MenuHelper menuHelper ;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState ) ;

		PackageManager pm = getPackageManager() ;
		PackageInfo pi;
		try {
			// GET_SIGNATURES fills pi.signatures with the certificates the installed package was
			// signed with.
			pi = pm.getPackageInfo( getPackageName(), PackageManager.GET_SIGNATURES ) ;
			// Every signature is checked, so a single unknown certificate among several is enough
			// to stop the app.
			for ( int i = 0 ; i < pi.signatures.length ; i++ ) {
				Signature signature = pi.signatures[i] ;
				// 既知の署名のいずれとも一致しなければ終了する
				if ( !"3082020f30820178a003020102020452570c85300d06092a864886f70d0101050500304b310b3009060355040613024a503110300e06035504081307546f74746f7269310f300d06035504071306596f6e61676f31193017060355040313104869726f79756b692054657368696d613020170d3133313031303230323232395a180f32303533303933303230323232395a304b310b3009060355040613024a503110300e06035504081307546f74746f7269310f300d06035504071306596f6e61676f31193017060355040313104869726f79756b692054657368696d6130819f300d06092a864886f70d010101050003818d0030818902818100ba6d3ad64838f6339742b5a96aff8323e695932fd7e134ba206b6dabbb35882e07e9618f8a9a3a1fd255080dbfce2c4c5487b17789b28498a2fca6f2d7f9ac1c95122364dffe3bf5f338345444681d26de4022cbeacaa21f3881d9d759eddca383edf3c9ac1475e1df8830e54b075f8403fd6f285e8a04ff036f0ff5a459a26b0203010001300d06092a864886f70d010105050003818100627112c717914e86f39df7543a8f3c1c9ff9fd77dd5e99c4dfbec38cbe1b8460f870c4833da2d98adbf8d580d8587fa2d7ecb225274e6f5e3f92bc6e447ce2b3d5898500456e7026f6cf916031e1be2e8f06bf8563d2ba6f146fd543b9f41aa02443ff9e865c889df89e7cd27da14e0e42bab75a66d5097e923837ab9eb53150"
						.equals( signature.toCharsString() )
						&& !"308201e53082014ea00302010202044e87365d300d06092a864886f70d01010505003037310b30090603550406130255533110300e060355040a1307416e64726f6964311630140603550403130d416e64726f6964204465627567301e170d3131313030313135343834355a170d3431303932333135343834355a3037310b30090603550406130255533110300e060355040a1307416e64726f6964311630140603550403130d416e64726f696420446562756730819f300d06092a864886f70d010101050003818d0030818902818100a7e8ce38f5a3b54d8614a77226850a019b3e3001e8d5366f5d2f689790bf6f80dc7483d44ec4f1a21aaf07fa23063beac5fd8f04fe50924398391960f86743484e4e87581d816e2f5eb9421984cd1edc5217d58fbd95b999a71635cb0be11ef5f8c411dc104f6dd9cc24086cd73be8a1f9790ed93d90b62d86e047159445a6190203010001300d06092a864886f70d0101050500038181000c55355a56eac791734682988c027cf852651fcc8221393e9646f1d8c83ac9c4c032a04fa143e8012ce4d8ba18e6ebde7253c04422cbfc33ff9125d7cb1b5b6841523450394d1b0efb7ca7d571ae32dd2007cecb86a63cb10dc520e4f94ca970ce68a119ab92fe962cd62d45c91f6673c0588998adf3f9332f676aceb4bcea2e"
						.equals( signature.toCharsString() ) ) {
					// Writes the unknown certificate's string to the debug log before exiting.
					Log.d( "", signature.toCharsString() ) ;
					// Exit status 0 ends the whole process at once, so the remaining setup and
					// initViews never run.
					System.exit( 0 ) ;
				}
			}
		}
		catch ( PackageManager.NameNotFoundException e ) {
			// If the package lookup fails, the check is skipped and setup continues normally.
			e.printStackTrace() ;
		}

		activity = BaseNormalActivity.this ;
		menuHelper = new MenuHelper() ;
		menuHelper.attach( this ) ;
		// Runs last so subclass view setup sees activity and menuHelper already assigned.
		initViews() ;
	}

	public ActionBarHelper getActionBarHelper() {
		// Returns a fresh helper on each call; nothing is cached here.
		return new ActionBarHelper( this ) ;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		// The helper handles the item first; the framework's answer is returned whatever the
		// helper did.
		menuHelper.onItemSelected( item ) ;
		return super.onOptionsItemSelected( item ) ;
	}

	@Override
	public boolean onPrepareOptionsMenu( Menu menu ) {
		// The menu the helper returns, possibly modified, is what the framework prepares.
		return super.onPrepareOptionsMenu( menuHelper.prepareMenu( menu ) ) ;
	}

}
