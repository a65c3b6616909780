/*
 * A no-argument action that passes its stored context and two strings to one of three static
 * copyText helpers. Kind 0 uses BackupKeyCardContent, kind 1 uses SecretCardContent, and any other
 * value uses BackupKeyCopyAction from the settings package.
 */
package de.obrevex.podologix.features.auth.ui;

import android.content.Context;

import de.obrevex.podologix.features.settings.ui.BackupKeyCopyAction;

public final class ContextAction implements u2.a_2 {
    public final int $kind;
    public final Context context;
    public final String first;
    public final String second;

    public ContextAction(Context $context, String $first, String $second, int $kind) {
        this.$kind = $kind;
        this.context = $context;
        this.first = $first;
        this.second = $second;
    }

    @Override
    public final Object invoke() {
        // The helper's result is returned unchanged. Because of the default branch, a kind such as
        // 2 or -1 reaches BackupKeyCopyAction.
        switch(this.$kind) {
            case 0 : {
                return BackupKeyCardContent.copyText(this.context, this.first, this.second);
            }
            case 1 : {
                return SecretCardContent.copyText(this.context, this.first, this.second);
            }
            default : {
                return BackupKeyCopyAction.copyText(this.context, this.first, this.second);
            }
        }
    }
}
