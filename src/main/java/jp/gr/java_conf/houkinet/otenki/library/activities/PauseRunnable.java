/*
 * Timeout task that calls the owner's onPause, which dismisses the spinner and stops location
 * updates.
 */
package jp.gr.java_conf.houkinet.otenki.library.activities;

final class PauseRunnable implements Runnable {
	final UseGpsAvtivityBase owner;

	PauseRunnable(final UseGpsAvtivityBase owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.onPause();
	}
}
