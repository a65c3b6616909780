/*
 * Keeps four g_2 objects, each built once at class load from an int key, a content object and
 * false. The getters return the same shared instances every time. The first two are typed u2.f and
 * the last two u2.e_2.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Unlike the other three, this one wraps a fresh PayPalCancelButton built with false rather
     * than a shared INSTANCE.
     */
    private static u2.f lambda_1 = new g_2(-1780184652, new PayPalCancelButton(false), false);
    private static u2.f lambda_2 = new g_2(-75840125, LicenseCancelButton.INSTANCE, false);
    private static u2.e_2 lambda_3 = new g_2(1788664008, PaypalCancelTitle.INSTANCE, false);
    private static u2.e_2 lambda_4 = new g_2(-1579548535, PaypalCancelMessage.INSTANCE, false);

    public ComposableSingletons() {
    }

    public final u2.f getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$settings_release() {
        return lambda_2;
    }

    public final u2.e_2 getLambda_3$settings_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_4$settings_release() {
        return lambda_4;
    }
}
