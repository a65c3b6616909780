/*
 * A single static field created once when the class loads, so every composition that uses lambda_5
 * gets the same object.
 */
package de.obrevex.podologix.features.dokumente.ui;

/** The documents list's stateless composable bodies, wrapped once: lambda_5 is the signed document's delete icon. */
public final class ComposableSingletons$DokumenteScreenKt {
    public static final kotlin.jvm.functions.Function2 lambda_5 =
            new androidx.compose.runtime.internal.g_2(-1447812061, DokumentDeleteButtonContent.INSTANCE, false);

    private ComposableSingletons$DokumenteScreenKt() {
    }
}
