/*
 * Dialog item handler that stores the picked unit in Settings, then tells the owning activity to
 * redraw its unit text.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.DialogInterface;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class LocationSelectListener implements DialogInterface.OnClickListener {
	final LocationDialogListener parent ;

	LocationSelectListener( LocationDialogListener locationDialogListener ) {
		parent = locationDialogListener ;
	}

	@Override
	final public void onClick( DialogInterface dialog, int which ) {
		// which indexes the labels array shown, which lines up with units.
		Settings.setTempDevice( parent.units[ which ] ) ;
		// Runs after saving so the text shows the new unit.
		parent.activity.refreshUnitText() ;
	}
}
