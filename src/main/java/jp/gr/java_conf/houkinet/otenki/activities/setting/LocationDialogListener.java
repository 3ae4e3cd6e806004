/*
 * Click handler that opens a list dialog of temperature units and hands the chosen index to
 * LocationSelectListener, which saves it and refreshes the activity. The unit labels are looked up
 * once, when the listener is built.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlertDialog;
import android.view.View;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;

final public class LocationDialogListener implements View.OnClickListener {
	SettingLocationActivity activity ;
	TemperatureUnit[]       units ;
	String[]                labels ;

	public LocationDialogListener( SettingLocationActivity activity ) {
		this.activity = activity ;
		TemperatureUnit[] temperatureUnits = TemperatureUnit.values() ;
		// units and labels are parallel arrays in enum declaration order, so a dialog index
		// maps straight back to its unit.
		units = new TemperatureUnit[temperatureUnits.length] ;
		labels  = new String[temperatureUnits.length] ;
		int i = 0 ;
		for ( TemperatureUnit unit : temperatureUnits ) {
			units[ i ] = unit ;
			this.labels[ i ] = this.activity.getResources().getString( unit.getResId() ) ;
			i++ ;
		}
	}

	@Override
	final public void onClick( View v ) {
		AlertDialog.Builder builder = new AlertDialog.Builder( activity ) ;
		builder.setTitle( activity.getResources()
				.getString( R.string.pleaseSelect ) ) ;
		// Each click builds a new dialog; the select listener reads units and activity back
		// through this instance.
		builder.setItems( labels, new LocationSelectListener( this ) ).show() ;
	}

}
