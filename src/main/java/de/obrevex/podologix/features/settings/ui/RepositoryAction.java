/*
 * Zero-argument action that holds an ActivityResultLauncher and a Context. Depending on which
 * constructor built it, it passes them to m_2.T or to
 * ReminderSettingsCardContentKt.launchSmsPermissionRequest.
 */
package de.obrevex.podologix.features.settings.ui;

import android.content.Context;

public final class RepositoryAction implements u2.a_2 {
    public final int $kind;
    public final androidx.activity.result.ActivityResultLauncher $repository;
    public final Context $context;

    /**
     * The context-first parameter order selects kind 0 and the launcher-first constructor below
     * selects kind 1, so swapping the arguments changes the behavior.
     */
    public RepositoryAction(Context context, androidx.activity.result.ActivityResultLauncher $repository) {
        this.$kind = 0;
        this.$context = context;
        this.$repository = $repository;
    }

    public RepositoryAction(androidx.activity.result.ActivityResultLauncher $repository, Context context) {
        this.$kind = 1;
        this.$repository = $repository;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                com.github.skydoves.colorpicker.compose.m_2.T(this.$repository, this.$context);
                return kotlin.Unit.INSTANCE;
            default:
                ReminderSettingsCardContentKt.launchSmsPermissionRequest(this.$repository, this.$context);
                return kotlin.Unit.INSTANCE;
        }
    }
}
