/*
 * Button subclass that can be built from code or layout XML through the three standard view
 * constructors, and carries its own tag map that code in the same package can read.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;

public class MButton extends Button {
	
	HashMap tags = new HashMap();
	
	public MButton(Context context) {
		super(context);
	}

	public MButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
