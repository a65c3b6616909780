/*
 * Creates forty-two composable content holders once, in the static initializer, and hands them out
 * through getters, so each call returns the same object. Every holder is a g_2 built from a fixed
 * int key, a content object or lambda, and false. Fields typed u2.e_2 take two-argument content
 * (composer, changed), and fields typed u2.f take three-argument content (scope, composer,
 * changed). Several holders reuse LabelResTitleLambda with different string ids, and a few wrap
 * inline lambdas that adapt content to the three-argument form.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;

public final class SettingsComposableSingletons {
    /**
     * The getters are instance methods, so callers reach them through this single instance; the
     * class itself holds no instance fields.
     */
    public static final SettingsComposableSingletons INSTANCE = new SettingsComposableSingletons();
    /**
     * The fields are private and assigned only in the static block, so they never change after
     * class initialization.
     */
    private static u2.e_2 lambda_1;
    private static u2.e_2 lambda_2;
    private static u2.e_2 lambda_3;
    private static u2.f lambda_4;
    private static u2.e_2 lambda_5;
    private static u2.e_2 lambda_6;
    private static u2.e_2 lambda_7;
    private static u2.e_2 lambda_8;
    private static u2.e_2 lambda_9;
    private static u2.e_2 lambda_10;
    private static u2.e_2 lambda_11;
    private static u2.e_2 lambda_12;
    private static u2.e_2 lambda_13;
    private static u2.e_2 lambda_14;
    private static u2.e_2 lambda_15;
    private static u2.e_2 lambda_16;
    private static u2.e_2 lambda_17;
    private static u2.e_2 lambda_18;
    private static u2.e_2 lambda_19;
    private static u2.f lambda_20;
    private static u2.e_2 lambda_21;
    private static u2.f lambda_22;
    private static u2.f lambda_23;
    private static u2.e_2 lambda_24;
    private static u2.f lambda_25;
    private static u2.f lambda_26;
    private static u2.f lambda_27;
    private static u2.f lambda_28;
    private static u2.e_2 lambda_29;
    private static u2.e_2 lambda_30;
    private static u2.f lambda_31;
    private static u2.e_2 lambda_32;
    private static u2.f lambda_33;
    private static u2.e_2 lambda_34;
    private static u2.f lambda_35;
    private static u2.f lambda_36;
    private static u2.e_2 lambda_37;
    private static u2.e_2 lambda_38;
    private static u2.f lambda_39;
    private static u2.f lambda_40;
    private static u2.e_2 lambda_41;
    private static u2.e_2 lambda_42;

    static {
        // Singleton content objects are passed as they are, while LabelResTitleLambda is
        // instantiated per holder with its string id, as in lambda_2, 14, 15, 17, 18 and 21.
        lambda_1 = new g_2(-406980270, LicenseDevicesTitleLambda.INSTANCE, false);
        lambda_2 = new g_2(1625914159, new LabelResTitleLambda(app.strings.StringIds.settings_license_devices_subtitle), false);
        lambda_3 = new g_2(117865581, PrimaryIconLambda.INSTANCE, false);
        // A three-argument lambda that ignores scope and, on every call, builds a new
        // LabelResTitleLambda for settings_relogin_button and forwards composer and changed to it.
        // It returns whatever that invoke returns.
        lambda_4 = new g_2(-1795339371, (u2.f) (scope, composer, changed) -> new LabelResTitleLambda(app.strings.StringIds.settings_relogin_button).invoke(composer, changed), false);
        lambda_5 = new g_2(-150810247, ImageDeleteAction.INSTANCE, false);
        lambda_6 = new g_2(-390584261, CaldavTitle.INSTANCE, false);
        lambda_7 = new g_2(-989157672, DeleteAction.INSTANCE, false);
        lambda_8 = new g_2(1475104918, IconContent.INSTANCE, false);
        lambda_9 = new g_2(1000500248, SyncStatusTitle.INSTANCE, false);
        lambda_10 = new g_2(401926837, SyncStatusSubtitleLambda.INSTANCE, false);
        lambda_11 = new g_2(-1428777869, SettingsTopIconLambda.INSTANCE, false);
        lambda_12 = new g_2(975074812, CheckUpdateTextLambda.INSTANCE, false);
        lambda_13 = new g_2(-1931698568, UpdateIcon.INSTANCE, false);
        lambda_14 = new g_2(32539319, new LabelResTitleLambda(app.strings.StringIds.settings_website_label), false);
        lambda_15 = new g_2(-566034092, new LabelResTitleLambda(app.strings.StringIds.settings_website_url), false);
        // lambda_16, 20, 25 to 28 and 31 take their content from getters on other Kt classes, so
        // those objects are fetched once, when this class initializes.
        lambda_16 = new g_2(666097203, LanguageIconContentKt.getLanguageIcon(), false);
        lambda_17 = new g_2(-896699744, new LabelResTitleLambda(app.strings.StringIds.settings_email_label), false);
        lambda_18 = new g_2(-600130051, new LabelResTitleLambda(app.strings.StringIds.settings_email_address), false);
        // Inline two-argument lambda; it casts composer and passes it, with m.a_2.i() and the
        // fixed values 48 and 12, to F5.b.
        lambda_19 = new g_2(-1932929252, (u2.e_2) (composer, changed) -> {
            // The e-mail row's leading icon.
            androidx.compose.material3.F5.b(m.a_2.i(), null, null, 0L, (androidx.compose.runtime.Composer) composer, 48, 12);
            return kotlin.Unit.INSTANCE;
        }, false);
        lambda_20 = new g_2(-89931504, DeleteAccountScheduledContentKt.getDeleteAccountScheduledOkContent(), false);
        lambda_21 = new g_2(-2007024860, new LabelResTitleLambda(app.strings.StringIds.settings_delete_account_scheduled_title), false);
        // Adapts DeleteAccountConfirmText to the three-argument form by casting scope to RowScope
        // and unboxing changed; a scope of another type throws ClassCastException.
        lambda_22 = new g_2(848499531, (u2.f) (scope, composer, changed) -> {
            DeleteAccountConfirmText.INSTANCE.invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }, false);
        // Same adapter for DeleteAccountCancelText.
        lambda_23 = new g_2(-1330936294, (u2.f) (scope, composer, changed) -> {
            DeleteAccountCancelText.INSTANCE.invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }, false);
        // Whether the content is an INSTANCE singleton or a new object, it is created here only
        // once, when the static block runs.
        lambda_24 = new g_2(-1444391329, DeleteAccountTitle.INSTANCE, false);
        lambda_25 = new g_2(440716308, ChangeLogoButtonKt.getChangeLogoButton(), false);
        lambda_26 = new g_2(-222436355, RemoveLogoButtonKt.getRemoveLogoButton(), false);
        lambda_27 = new g_2(981465366, CopyBackupKeyButtonKt.getCopyBackupKeyButton(), false);
        lambda_28 = new g_2(804707866, CloseBackupKeyButtonKt.getCloseBackupKeyButton(), false);
        lambda_29 = new g_2(-835470423, TopBarIconLambda.INSTANCE, false);
        lambda_30 = new g_2(-653737174, BackupKeyTitleLambda.INSTANCE, false);
        lambda_31 = new g_2(1851945080, LicenseDialogCancelButtonKt.getLicenseDialogCancelButton(), false);
        lambda_32 = new g_2(-2005002115, LicenseActivateTitleLambda.INSTANCE, false);
        // Unlike lambdas 22 and 23, this adapter drops scope and calls
        // CancelButtonContentKt.CancelButtonContent with only the composer and the unboxed
        // changed.
        lambda_33 = new g_2(1289482237, (u2.f) (scope, composer, changed) -> {
            CancelButtonContentKt.CancelButtonContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }, false);
        lambda_34 = new g_2(-438757096, PaypalTierTitleLambda.INSTANCE, false);
        // lambda_35 and lambda_39 wrap the same BackupKeyCloseButton.INSTANCE under different
        // keys, giving two separate holders for one content object.
        lambda_35 = new g_2(110389385, BackupKeyCloseButton.INSTANCE, false);
        lambda_36 = new g_2(-1107691688, ChangePasswordCancelButtonContent.INSTANCE, false);
        lambda_37 = new g_2(-488443775, SettingsIconComposable.INSTANCE, false);
        lambda_38 = new g_2(-316029694, ChangePasswordDialogTitle.INSTANCE, false);
        lambda_39 = new g_2(-686424654, BackupKeyCloseButton.INSTANCE, false);
        lambda_40 = new g_2(1263736001, ChangePasswordCancelButton.INSTANCE, false);
        lambda_41 = new g_2(-639473750, LicenseIconContent.INSTANCE, false);
        // Adding a holder means adding a field, its assignment here, and a getter whose return
        // type matches the field.
        lambda_42 = new g_2(1841700843, TwoFactorDisableTitle.INSTANCE, false);
    }

    /**
     * The getters run in name order as text, so getLambda_10 through getLambda_19 sit between
     * getLambda_1 and getLambda_2. Each returns its field without creating anything.
     */
    public final u2.e_2 getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.e_2 getLambda_10$settings_release() {
        return lambda_10;
    }

    public final u2.e_2 getLambda_11$settings_release() {
        return lambda_11;
    }

    public final u2.e_2 getLambda_12$settings_release() {
        return lambda_12;
    }

    public final u2.e_2 getLambda_13$settings_release() {
        return lambda_13;
    }

    public final u2.e_2 getLambda_14$settings_release() {
        return lambda_14;
    }

    public final u2.e_2 getLambda_15$settings_release() {
        return lambda_15;
    }

    public final u2.e_2 getLambda_16$settings_release() {
        return lambda_16;
    }

    public final u2.e_2 getLambda_17$settings_release() {
        return lambda_17;
    }

    public final u2.e_2 getLambda_18$settings_release() {
        return lambda_18;
    }

    public final u2.e_2 getLambda_19$settings_release() {
        return lambda_19;
    }

    public final u2.e_2 getLambda_2$settings_release() {
        return lambda_2;
    }

    /**
     * Return types follow the field types: lambda_4, 20, 22, 23, 25 to 28, 31, 33, 35, 36, 39 and
     * 40 are u2.f, and the rest are u2.e_2.
     */
    public final u2.f getLambda_20$settings_release() {
        return lambda_20;
    }

    public final u2.e_2 getLambda_21$settings_release() {
        return lambda_21;
    }

    public final u2.f getLambda_22$settings_release() {
        return lambda_22;
    }

    public final u2.f getLambda_23$settings_release() {
        return lambda_23;
    }

    public final u2.e_2 getLambda_24$settings_release() {
        return lambda_24;
    }

    public final u2.f getLambda_25$settings_release() {
        return lambda_25;
    }

    public final u2.f getLambda_26$settings_release() {
        return lambda_26;
    }

    public final u2.f getLambda_27$settings_release() {
        return lambda_27;
    }

    public final u2.f getLambda_28$settings_release() {
        return lambda_28;
    }

    public final u2.e_2 getLambda_29$settings_release() {
        return lambda_29;
    }

    public final u2.e_2 getLambda_3$settings_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_30$settings_release() {
        return lambda_30;
    }

    public final u2.f getLambda_31$settings_release() {
        return lambda_31;
    }

    public final u2.e_2 getLambda_32$settings_release() {
        return lambda_32;
    }

    public final u2.f getLambda_33$settings_release() {
        return lambda_33;
    }

    public final u2.e_2 getLambda_34$settings_release() {
        return lambda_34;
    }

    public final u2.f getLambda_35$settings_release() {
        return lambda_35;
    }

    public final u2.f getLambda_36$settings_release() {
        return lambda_36;
    }

    public final u2.e_2 getLambda_37$settings_release() {
        return lambda_37;
    }

    public final u2.e_2 getLambda_38$settings_release() {
        return lambda_38;
    }

    public final u2.f getLambda_39$settings_release() {
        return lambda_39;
    }

    /**
     * getLambda_4 sits between getLambda_39 and getLambda_40 because of the textual name order.
     */
    public final u2.f getLambda_4$settings_release() {
        return lambda_4;
    }

    public final u2.f getLambda_40$settings_release() {
        return lambda_40;
    }

    public final u2.e_2 getLambda_41$settings_release() {
        return lambda_41;
    }

    /**
     * getLambda_42 returns the last field set in the static block; getLambda_5 to getLambda_9
     * follow it.
     */
    public final u2.e_2 getLambda_42$settings_release() {
        return lambda_42;
    }

    public final u2.e_2 getLambda_5$settings_release() {
        return lambda_5;
    }

    public final u2.e_2 getLambda_6$settings_release() {
        return lambda_6;
    }

    public final u2.e_2 getLambda_7$settings_release() {
        return lambda_7;
    }

    public final u2.e_2 getLambda_8$settings_release() {
        return lambda_8;
    }

    public final u2.e_2 getLambda_9$settings_release() {
        return lambda_9;
    }
}
