/*
 * Builds two g_2 wrappers once at class initialization, one around EmptyContentLambda and one
 * around BackArrowIcon, each under its own fixed key; the two getters return those same instances.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.internal.g_2;

import kotlin.jvm.functions.Function2;

public final class PreviewLambdaHolder {
    public static final PreviewLambdaHolder INSTANCE = new PreviewLambdaHolder();
    private static Function2 firstLambda;
    private static Function2 secondLambda;

    public final Function2 getLambda_1$ui_release() {
        return firstLambda;
    }

    public final Function2 getLambda_2$ui_release() {
        return secondLambda;
    }

    static {
        EmptyContentLambda lambda1 = EmptyContentLambda.INSTANCE;
        firstLambda = new g_2(2014539782, lambda1, false);
        
        BackArrowIcon lambda2 = BackArrowIcon.INSTANCE;
        secondLambda = new g_2(701611025, lambda2, false);
    }
}
