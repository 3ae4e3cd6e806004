/*
 * Shared base for activities that look up location. It holds the location manager, progress
 * dialog, GPS button and a timeout task, and the helper listeners in this package work directly on
 * these fields. initViews wires the button, and the button handler fills locationManager and
 * progressDialog. onPause tears both down and nulls them, whether the system calls it or the
 * timeout posted on handler does. The LocationListener callbacks do nothing here.
 */
package jp.gr.java_conf.houkinet.otenki.library.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base.BaseNormalActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MButton;

/**
 * GPSを使うActivityの共通ベースクラス
 * 
 */
public class UseGpsAvtivityBase extends BaseNormalActivity implements LocationListener {

	protected ProgressDialog progressDialog;

	protected LocationManager locationManager;

	protected MButton gpsButton;
	
	/**
	 * Bound to the thread that constructs the activity; the button handler posts pauseTask to it
	 * as a 30-second timeout.
	 */
	Handler handler = new Handler();
	protected Runnable pauseTask = new PauseRunnable(this);

	@Override
	protected void onPause() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		// Nulling the manager means onResume will not register again until the button sets a new
		// one.
		if (this.locationManager != null) {
			this.locationManager.removeUpdates(this);
			this.locationManager = null;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (this.locationManager != null) {
			// 30秒毎に位置情報を更新
			this.locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 30 * 1000, 0f, this);
		}
		super.onResume();
	}

	@Override
	public void onLocationChanged(final Location location) {
	}

	@Override
	public void onProviderDisabled(final String provider) {
	}

	@Override
	public void onProviderEnabled(final String provider) {
	}

	@Override
	public void onStatusChanged(final String provider, final int status,
			final Bundle extras) {
	}

	/**
	 * GPSの動作状態をチェック。GPSが無効なら、ステータス設定画面へ移動して有効にする。
	 * 
	 * @param locationManager
	 */
	protected final void checkGpsEnabled(final LocationManager locationManager) {
		final boolean gpsEnabled = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// The dialog cannot be dismissed with back, so the user must choose settings or cancel; by
		// then this method has already returned.
		if (!gpsEnabled) {
			// GPSを設定するように促す
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					super.menuHelper.getString(R.string.Gpsisnotenabled))
					.setCancelable(false)
					.setPositiveButton(
							super.menuHelper.getString(R.string.GpsSettingStart),
							new SettingsClickListener(this));
			builder.setNegativeButton(
					super.menuHelper.getString(R.string.Cansel),
					new CancelClickListener(this));
			builder.create().show();
		}
	}

	@Override
	public void initViews() {
		// gpsButton must already be assigned here, or this call throws NullPointerException.
		this.gpsButton.setOnClickListener(new GpsButtonListener(this));
	}
}
