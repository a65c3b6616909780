/*
 * Refreshes the calendar by starting the sync work, throttled to one start per minute. The
 * timestamp of the last start lives in the view model's lastRequestId and is shared by every
 * instance. An empty trigger list is logged and ends the refresh without touching that timestamp.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.lifecycle.A0_2

import java.util.concurrent.atomic.AtomicLong

@Suppress("UNCHECKED_CAST")
class RefreshCalendarLambda(private val viewModel: CalendarViewModel, p: kotlin.coroutines.d_2<in RefreshCalendarLambda>?) : m2.k_2(2, p as kotlin.coroutines.d_2<Any?>?), u2.e_2<kotlinx.coroutines.E_2, kotlin.coroutines.d_2<in j2.L_2>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.E_2, completion: kotlin.coroutines.d_2<in j2.L_2>): Any? {
        // Each call builds a fresh instance through create and runs its body at once with the unit
        // value.
        return (create(scope, completion) as RefreshCalendarLambda).invokeSuspend(j2.L_2.a)
    }

    override fun create(value: Any?, completion: kotlin.coroutines.d_2<*>): kotlin.coroutines.d_2<j2.L_2> {
        return RefreshCalendarLambda(viewModel, completion as kotlin.coroutines.d_2<in RefreshCalendarLambda>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (viewModel.syncTriggers.isEmpty()) {
            X2.c_2.a.d("CalendarViewModel: keine Sync-Trigger registriert")
        } else {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val atomicLong: AtomicLong = viewModel.lastRequestId
            val last: Long = atomicLong.get()
            // Worked example: with a last value of 100000 and a current time of 130000, elapsed is
            // 30000 and the refresh is throttled. At 170000, elapsed is 70000 and the refresh
            // proceeds.
            val elapsed: Long = currentTimeMillis - last
            // Throttle: at most one sync start per minute
            if (elapsed < 60000L) {
                X2.c_2.a.d("CalendarViewModel: refresh gedrosselt, letzter Sync vor %d ms", elapsed)
            } else if (atomicLong.compareAndSet(last, currentTimeMillis)) {
                // TriggerSyncsContinuation is launched through H_2.x in the scope taken from
                // A0_2.e(viewModel), so this body returns without waiting for it.
                kotlinx.coroutines.H_2.x(A0_2.e(viewModel), null, null, TriggerSyncsContinuation(viewModel, null), 3)
            }
        }
        return j2.L_2.a
    }
}
