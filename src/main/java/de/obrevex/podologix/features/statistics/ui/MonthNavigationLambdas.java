/*
 * Holds two shared composable content wrappers, one around PreviousMonthContent and one around
 * NextMonthContent, each built once when the class loads and returned unchanged by its getter.
 */
package de.obrevex.podologix.features.statistics.ui;

public final class MonthNavigationLambdas {

    public static final MonthNavigationLambdas INSTANCE = new MonthNavigationLambdas();

    private static u2.e_2 lambda_1 = new androidx.compose.runtime.internal.g_2(827637498, PreviousMonthContent.INSTANCE, false);

    private static u2.e_2 lambda_2 = new androidx.compose.runtime.internal.g_2(-591991823, NextMonthContent.INSTANCE, false);

    public final u2.e_2 getLambda_1$statistics_release() {
        return lambda_1;
    }

    public final u2.e_2 getLambda_2$statistics_release() {
        return lambda_2;
    }
}
