/*
 * Holds the five shared wrappers for the two-factor screen. Each is created once at class load,
 * keyed by a fixed int, and exposed through a getter that returns the same instance on every call.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.runtime.internal.g_2;

public final class ComposableSingletonsTwoFactorScreen {
    public static final ComposableSingletonsTwoFactorScreen INSTANCE = new ComposableSingletonsTwoFactorScreen();
    private static u2.f lambda_1 = new g_2(-544367026, CopySecretButton.INSTANCE, false);
    /**
     * Unlike the others, this field is typed u2.e_2; it wraps TwoFactorCodeLabelText, whose invoke
     * takes only a composer and a flag word.
     */
    private static u2.e_2 lambda_2 = new g_2(650896142, TwoFactorCodeLabelText.INSTANCE, false);
    private static u2.f lambda_3 = new g_2(1861371837, CopyBackupCodesButton.INSTANCE, false);
    private static u2.f lambda_4 = new g_2(-1091894339, BackupCodesWarningCard.INSTANCE, false);
    private static u2.f lambda_5 = new g_2(1629105723, FinishButtonContent.INSTANCE, false);

    public final u2.f getLambda_1$auth_release() {
        return lambda_1;
    }

    public final u2.e_2 getLambda_2$auth_release() {
        return lambda_2;
    }

    public final u2.f getLambda_3$auth_release() {
        return lambda_3;
    }

    public final u2.f getLambda_4$auth_release() {
        return lambda_4;
    }

    public final u2.f getLambda_5$auth_release() {
        return lambda_5;
    }
}
