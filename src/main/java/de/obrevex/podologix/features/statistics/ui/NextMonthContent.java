/*
 * Draws the content of the next-month control: unless Compose may skip the call, it hands the icon
 * from l1.c_2.i() and the monthly_report_next_month string, passed through x_2.Q with the
 * composer, to F5.b.
 */
package de.obrevex.podologix.features.statistics.ui;

import androidx.compose.material3.F5;
import androidx.work.impl.x_2;

import j2.L_2;

import statisticsres.StatisticsStrings;

public final class NextMonthContent implements u2.e_2 {
    public static final NextMonthContent INSTANCE = new NextMonthContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer says it may skip, the earlier
        // output is kept and nothing is drawn again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // initializes the icon holder class
        p.a_2 icons = p.a_2.INSTANCE;
        F5.b(l1.c_2.i(), x_2.Q($composer, StatisticsStrings.monthly_report_next_month), null, 0L, $composer, 0, 12);
    }
}
