/*
 * Base for tasks passed to TaskManager: run() calls the optional WorkState start hook, then the
 * subclass's work(), then the finish hook.
 */
package com.ixnovio.tool.base;

public abstract class Worker implements Runnable {
    private WorkState listener;
    private long mWorkID = 0;

    public void setWorkState(WorkState listener) {
        this.listener = listener;
    }

    public static abstract class WorkState {
        public abstract void WorkerStartListener();
        public abstract void WorkerFinishListener();
    }

    protected abstract void work();

    public long getmWorkID() {
        return mWorkID;
    }

    public void setmWorkID(long mWorkID) {
        this.mWorkID = mWorkID;
    }

    @Override
    public void run() {

        if (listener != null)
            listener.WorkerStartListener();

        work();

        // If work() throws, this finish hook is skipped; mWorkID is only stored here.
        if (listener != null)
            listener.WorkerFinishListener();
    }
}
