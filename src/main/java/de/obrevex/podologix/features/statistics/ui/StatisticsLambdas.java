/*
 * Keeps one shared wrapper around ReportButtonContent, created once when the class loads and
 * returned unchanged by each getter call.
 */
package de.obrevex.podologix.features.statistics.ui;

public final class StatisticsLambdas {

    public static final StatisticsLambdas INSTANCE = new StatisticsLambdas();

    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(-2039149627, ReportButtonContent.INSTANCE, false);

    public final u2.f getLambda_1$statistics_release() {
        return lambda_1;
    }

}
