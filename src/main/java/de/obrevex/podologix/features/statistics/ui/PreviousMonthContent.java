/*
 * Draws the content of the previous-month control in the same way as the next-month one, but with
 * the icon from W_2.i() and the monthly_report_previous_month string.
 */
package de.obrevex.podologix.features.statistics.ui;

import androidx.compose.material3.F5;
import androidx.work.impl.x_2;

import j2.L_2;

import kotlinx.serialization.json.internal.W_2;

import statisticsres.StatisticsStrings;

public final class PreviousMonthContent implements u2.e_2 {
    public static final PreviousMonthContent INSTANCE = new PreviousMonthContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        // The generic bridge casts the second argument through Number, so any boxed numeric type
        // is accepted for $changed; a non-number fails with ClassCastException.
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // initializes the icon holder class
        p.a_2 icons = p.a_2.INSTANCE;
        F5.b(W_2.i(), x_2.Q($composer, StatisticsStrings.monthly_report_previous_month), null, 0L, $composer, 0, 12);
    }
}
