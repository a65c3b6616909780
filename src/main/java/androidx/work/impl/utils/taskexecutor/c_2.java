/*
 * Holds three ways to run work: a v_2 wrapping the executor passed in, a z_2 built from that v_2
 * by H_2.l, and a b_2 that posts tasks to a main-looper Handler.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.v_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.H_2;
import kotlinx.coroutines.z_2;

public final class c_2
    implements a_2
{
    public final z_2 b;
    public final b_2 d = new b_2(this);
    public final Handler c = new Handler(Looper.getMainLooper());
    public final v_2 a;

    public c_2(Executor executor)
    {
        a = new v_2(executor);
        // This must come after a is assigned, since a is the argument here and is still null until
        // then.
        b = H_2.l(a);
    }
}
