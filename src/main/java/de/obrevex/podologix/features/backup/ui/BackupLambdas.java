/*
 * Builds six g_2 wrappers once in the static initializer and serves them through getters. Each
 * wraps one content class's INSTANCE with its own fixed integer key and false. The first four are
 * typed u2.f and wrap the export, import, import-confirm and cancel button contents. The last two
 * are u2.e_2 and wrap the import-confirm title and message. ImportPicker passes lambda_3 to G8.b,
 * and ImportDismissHost passes lambda_4 to G8.i.
 */
package de.obrevex.podologix.features.backup.ui;

import androidx.compose.runtime.internal.g_2;

public final class BackupLambdas {
    private static u2.f lambda_1;
    private static u2.f lambda_2;
    private static u2.f lambda_3;
    private static u2.f lambda_4;
    private static u2.e_2 lambda_5;
    private static u2.e_2 lambda_6;
    public static final BackupLambdas INSTANCE;
    static {
        BackupLambdas curInstance = new BackupLambdas();
        INSTANCE = curInstance;
        // Reading each INSTANCE first runs that class's static initializer if it has not run yet.
        // This is how ImportConfirmTitle and ImportConfirmMessage create their singletons before
        // they are wrapped.
        ExportButtonContent curV = ExportButtonContent.INSTANCE;
        lambda_1 = new g_2(-1791047043, curV, false);
        ImportButtonContent curV1 = ImportButtonContent.INSTANCE;
        lambda_2 = new g_2(-1989122305, curV1, false);
        ImportConfirmButtonContent curV2 = ImportConfirmButtonContent.INSTANCE;
        lambda_3 = new g_2(744394636, curV2, false);
        CancelButtonContent curV3 = CancelButtonContent.INSTANCE;
        lambda_4 = new g_2(728676104, curV3, false);
        ImportConfirmTitle curV4 = ImportConfirmTitle.INSTANCE;
        lambda_5 = new g_2(579740664, curV4, false);
        ImportConfirmMessage curV5 = ImportConfirmMessage.INSTANCE;
        lambda_6 = new g_2(1874159511, curV5, false);
    }
    public final u2.f getLambda_1$backup_release() {
        return BackupLambdas.lambda_1;
    }
    public final u2.f getLambda_2$backup_release() {
        return BackupLambdas.lambda_2;
    }
    public final u2.f getLambda_3$backup_release() {
        return BackupLambdas.lambda_3;
    }
    public final u2.f getLambda_4$backup_release() {
        return BackupLambdas.lambda_4;
    }
    public final u2.e_2 getLambda_5$backup_release() {
        return BackupLambdas.lambda_5;
    }
    public final u2.e_2 getLambda_6$backup_release() {
        return BackupLambdas.lambda_6;
    }
}
