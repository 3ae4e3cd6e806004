/*
 * Calls process on each holder in array order, ignoring the returned flags, then runs the finish
 * task once. Every element must be a BaseTask, and setOnFinished must be called before run.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.state;

/**
 * 処理を順に実行し、最後に終了処理を実行するクラスです。
 */
public final class TaskRunner implements Runnable {

    /** 実行する処理 */
    private final StateHolder[] tasks;

    /** 終了処理 */
    private Task onFinished;

    public TaskRunner(StateHolder[] tasks) {
        this.tasks = tasks;
    }

    public TaskRunner setOnFinished(Task onFinished) {
        this.onFinished = onFinished;
        return this;
    }

    @Override
    public void run() {
        for (StateHolder task : tasks) {
            ((BaseTask) task).process();
        }
        onFinished.execute();
    }
}
