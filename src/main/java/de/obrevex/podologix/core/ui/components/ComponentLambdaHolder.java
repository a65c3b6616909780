/*
 * Builds one g_2 around IconContentLambda under a fixed key when the class initializes; the getter
 * returns that same instance on every call.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.internal.g_2;

import kotlin.jvm.functions.Function2;

public final class ComponentLambdaHolder {
    public static final ComponentLambdaHolder INSTANCE = new ComponentLambdaHolder();
    private static Function2 iconLambda;

    public final Function2 getLambda_1$ui_release() {
        return iconLambda;
    }

    static {
        iconLambda = new g_2(1423334718, IconContentLambda.INSTANCE, false);
    }
}
