/*
 * Periodic service body. Each run first stores this service in the static instance field. It then
 * runs a task runner holding a single weather fetch task, with a completion task as its finish
 * handler. That completion task calls refresh, which calls finishTask.
 */
package jp.gr.java_conf.houkinet.otenki.bat;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.bat.BasePeriodicService;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state.StateHolder;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state.TaskRunner;

/**
 * 繰り返し処理の本体
 */
public class WeatherAPIPeriodicService extends BasePeriodicService {
	public static BasePeriodicService instance;
	
	public final void refresh() {
		finishTask();
	}

	/**
	 * 繰り返し処理の処理内容を定義するメソッド
	 */
	@Override
	protected final void runTask() {
		instance = this;
		new TaskRunner(new StateHolder[] {new WeatherFetchTask(this)})
			.setOnFinished(new CompletionTask(this)).run();
	}

}
