package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state;

import android.app.Activity;

/**
 * StateHolderが値を保管する先のアクティビティです。
 */
public abstract class StateActivity extends Activity {
}
