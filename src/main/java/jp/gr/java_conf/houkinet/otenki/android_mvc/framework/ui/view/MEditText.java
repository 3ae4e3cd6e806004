/*
 * Editable text field subclass with the standard view constructors and a package-visible tag map,
 * plus withText, which sets the text and returns the same field so setup calls can be chained.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.HashMap;

public class MEditText extends EditText {
	
	HashMap tags = new HashMap();
	
	public MEditText(Context context) {
		super(context);
	}

	public MEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final MEditText withText(String text) {
		setText(text);
		return this;
	}

}
