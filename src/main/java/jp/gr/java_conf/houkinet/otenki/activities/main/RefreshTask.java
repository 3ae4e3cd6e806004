/*
 * Each run asks TopActivity for a non-forced redraw, then reposts itself on its handler 30 seconds
 * later.
 */
package jp.gr.java_conf.houkinet.otenki.activities.main;

final class RefreshTask implements Runnable {

    final TopActivity activity;

    RefreshTask(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateWeather(false);
        activity.handler.postDelayed(this, 30000L);
    }
}
