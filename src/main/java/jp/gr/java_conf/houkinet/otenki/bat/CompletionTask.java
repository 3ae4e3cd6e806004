/*
 * Runs after the periodic task sequence finishes, logging a debug message and then calling refresh
 * on the owning service, which in turn calls that service's finishTask.
 */
package jp.gr.java_conf.houkinet.otenki.bat;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state.Task;
import jp.gr.java_conf.houkinet.otenki.init.AppModel;

/**
 * 繰り返し処理終了後に実行される後処理
 */
final class CompletionTask extends Task {
	final WeatherAPIPeriodicService service;
	CompletionTask(WeatherAPIPeriodicService service) {
		this.service = service;
	}

	/**
	 * 処理を記述するメソッド
	 */
	@Override
	protected final void execute() {
		AppModel.debug("API処理が完了しました。");
		service.refresh();
	}

}
