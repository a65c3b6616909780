/*
 * Executor that posts each submitted task to the Handler of its c_2, which runs it on the main
 * thread.
 */
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public final class b_2
    implements Executor
{

    @Override
    public void execute(Runnable runnable)
    {
        this$0.c.post(runnable);
    }
    final c_2 this$0;
    public b_2(c_2 taskexecutor)
    {
        this$0 = taskexecutor;
    }
}
