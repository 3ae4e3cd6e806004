/*
 * Linear layout subclass built from code or layout XML, holding a package-visible extras map, a
 * private counter, and a public children list that is separate from the views the layout itself
 * holds.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MLinearLayout extends LinearLayout {
	
	HashMap extras = new HashMap();
	public ArrayList children = new ArrayList();
	
	public MLinearLayout(Context context) {
		super(context);
	}

	public MLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int counter = 0;

}
