package de.obrevex.podologix.features.settings.ui;

import android.content.Context;

/**
 * Permission-request action; the constructor argument order sets kind, and kind picks the
 * notification request or the SMS request.
 */
public final class RepositoryAction implements u2.a_2 {
    public final int $kind;
    public final E1.b_2 $repository;
    public final Context $context;

    /**
     * Kind 0 (Context first) requests the notification permission.
     */
    public RepositoryAction(Context context, E1.b_2 $repository) {
        this.$kind = 0;
        this.$context = context;
        this.$repository = $repository;
    }

    /**
     * Kind 1 (repository first) requests the SMS permission.
     */
    public RepositoryAction(E1.b_2 $repository, Context context) {
        this.$kind = 1;
        this.$repository = $repository;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return PodologixSectionCardContent.requestNotificationPermission(this.$repository, this.$context);
            default:
                return ReminderSettingsCardContent.requestSmsPermission(this.$repository, this.$context);
        }
    }
}
