/*
 * Relative layout subclass built only from a context and an attribute set, as when inflated from
 * XML, holding a package-visible extras map, a public children list and a private counter.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MRelativeLayout extends RelativeLayout {
	
	HashMap extras = new HashMap();
	public ArrayList children = new ArrayList();
	
	public MRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int counter = 0;

}
