/*
 * Runnable that, when run, passes the dispatcher's field f through e07.c and hands the stored task
 * to I0 on the result.
 */
package cz.zalrazo.filestocomputer;

public final class DispatchRunnable implements Runnable {
    public final c07 dispatcher;
    public final oz6 task;

    public DispatchRunnable(c07 dispatcher, oz6 task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        e07.c(dispatcher.f).I0(task);
    }
}
