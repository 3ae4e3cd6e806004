/*
 * Text view subclass with the code and XML constructors, a package-visible tag map, and withText,
 * which sets the text and returns this view for chained calls.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;

public class MTextView extends TextView {
	
	HashMap tags = new HashMap();
	
	public MTextView(Context context) {
		super(context);
	}

	public MTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public final MTextView withText(String text) {
		setText(text);
		return this;
	}

}
