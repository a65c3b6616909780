/*
 * Holds five shared g_2 wrappers, each built once at class initialisation from a fixed int key,
 * the INSTANCE of one content class and false. Each getter returns the same object on every call,
 * so all callers of a getter receive one identical wrapper.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.runtime.internal.g_2;

public final class ComposableSingletonsPrimary {
    public static final ComposableSingletonsPrimary INSTANCE = new ComposableSingletonsPrimary();
    private static u2.f lambda_1 = new g_2(-758593119, RecoveryNoticeContent.INSTANCE, false);
    private static u2.f lambda_2 = new g_2(-1089045842, CopyBackupKeyButtonContent.INSTANCE, false);
    private static u2.f lambda_3 = new g_2(1389092733, BackupKeyWarningCard.INSTANCE, false);
    private static u2.f lambda_4 = new g_2(1398863294, PasswordWarningCard.INSTANCE, false);
    private static u2.f lambda_5 = new g_2(1227683396, SaveAndContinueButton.INSTANCE, false);

    public final u2.f getLambda_1$auth_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$auth_release() {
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
