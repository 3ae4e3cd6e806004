/*
 * Date header row inflated from a layout into itself. It shows one date as an unpadded month/day
 * followed by the full weekday name in the default locale.
 */
package jp.gr.java_conf.houkinet.otenki.library.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MTextView;

public final class DateBarView extends LinearLayout {
	
	MTextView dateText;

	public DateBarView(final Context context) {
		super(context);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.date_bar_view, this);
		this.dateText = (MTextView) view.findViewById(R.id.forcastBarDateText);
	}
	
	public final void setDate(Date date){
		SimpleDateFormat dateFormat = new SimpleDateFormat("M/d EEEE");
		// A null date leaves the previously shown text in place.
		if(date != null){
			this.dateText.withText(dateFormat.format(date));
		}
	}

}
