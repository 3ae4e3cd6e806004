/*
 * Starts a location lookup when the GPS button is tapped. It stores the system location service on
 * the owner so that the owner's onPause can later remove updates, and prompts for GPS if it is
 * off. It then picks an enabled, low-power, coarse provider. With a provider, it registers the
 * activity for updates, arms a timeout and shows a cancelable spinner; without one, it shows a
 * long toast.
 */
package jp.gr.java_conf.houkinet.otenki.library.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.Toast;

import jp.gr.java_conf.houkinet.otenki.R;

final class GpsButtonListener implements View.OnClickListener {
	final UseGpsAvtivityBase owner;

	GpsButtonListener(final UseGpsAvtivityBase owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		this.owner.locationManager = (LocationManager) this.owner.activity.getSystemService(Context.LOCATION_SERVICE);
		// The prompt does not block, so the provider lookup below still runs while it is open.
		this.owner.checkGpsEnabled(this.owner.locationManager);
		// 精度・省電力を指定
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		// 最適なロケーションプロバイダの取得
		String bestProvider = this.owner.locationManager.getBestProvider(criteria, true);
		if (bestProvider != null) {
			// 更新時に通知を受け取るように設定
			this.owner.locationManager.requestLocationUpdates(bestProvider, 
					0, 0, (LocationListener) this.owner.activity);

			// 30秒以内に実行しなければ処理を終了する
			this.owner.handler.removeCallbacks(this.owner.pauseTask);
			// removeCallbacks comes first so repeated taps do not stack timeouts; after 30000 ms
			// pauseTask runs onPause, which dismisses the spinner and stops updates.
			this.owner.handler.postDelayed(this.owner.pauseTask, 30000);

			// ProgressDialogの表示
			this.owner.progressDialog = new ProgressDialog(this.owner.activity);
			this.owner.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.owner.progressDialog
					.setMessage(this.owner.menuHelper
							.getString(R.string.GettingAreaFromGps));
			this.owner.progressDialog.setCancelable(true);
			this.owner.progressDialog.show();
		} else {
			Toast.makeText(this.owner.activity,
					this.owner.menuHelper.getString(R.string.cantGetGps),
					Toast.LENGTH_LONG).show();
		}
	}
}
