/*
 * Holds two shared content lambdas built once when the class loads, each a g_2 made from a fixed
 * key, a singleton content object and false; the getters return those same instances on every
 * call, so all callers share them.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.runtime.internal.g_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnamnesisComposables {
    private static Function2 lambda1;
    private static Function3 lambda2;
    public static final AnamnesisComposables INSTANCE = new AnamnesisComposables();

    static {
        SaveButtonContent saveButtonContent = SaveButtonContent.INSTANCE;
        // SaveButtonContent serves as the two-argument content here.
        lambda1 = new g_2(1743081657, saveButtonContent, false);
        ReadOnlyMessageCard readOnlyMessageCard = ReadOnlyMessageCard.INSTANCE;
        lambda2 = new g_2(731803028, readOnlyMessageCard, false);
    }

    public final Function2 getLambda_1$customers_release() {
        return lambda1;
    }

    public final Function3 getLambda_2$customers_release() {
        return lambda2;
    }
}
