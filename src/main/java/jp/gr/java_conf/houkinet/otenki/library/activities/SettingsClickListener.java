/*
 * Dialog button handler that opens the system location source settings screen so the user can turn
 * GPS on.
 */
package jp.gr.java_conf.houkinet.otenki.library.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class SettingsClickListener implements
		DialogInterface.OnClickListener {
	final UseGpsAvtivityBase owner;

	SettingsClickListener(final UseGpsAvtivityBase owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		// GPSを設定する
		Intent gpsSettingIntent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// AlertDialog closes itself after a button click, so no dismiss call is needed here.
		this.owner.startActivity(gpsSettingIntent);
	}
}
