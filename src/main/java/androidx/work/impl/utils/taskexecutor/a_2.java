package androidx.work.impl.utils.taskexecutor;

/**
 * The default method casts this to c_2, so any implementor other than c_2 fails with
 * ClassCastException when a(...) is called.
 */
public interface a_2
{

    // Hands the task to the executor of the implementing c_2.
    default void a(Runnable runnable)
    {
        ((c_2) this).a.execute(runnable);
    }
}
