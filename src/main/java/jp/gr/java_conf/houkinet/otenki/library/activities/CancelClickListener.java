/*
 * Dialog button handler for the GPS prompt that simply cancels the dialog and leaves location
 * settings untouched.
 */
package jp.gr.java_conf.houkinet.otenki.library.activities;

import android.content.DialogInterface;

final class CancelClickListener implements
		DialogInterface.OnClickListener {
	final UseGpsAvtivityBase owner;

	CancelClickListener(final UseGpsAvtivityBase owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		dialog.cancel();
	}
}
