/*
 * A no-argument action that holds an index and an untyped value. Kind 0 casts value to Function1
 * and calls IntervalChipsContent.selectInterval. Any other kind casts it to SettingsViewModel and
 * calls AppLockMinutesRowContent.selectMinutes. The value must match the kind or
 * ClassCastException is thrown.
 */
package de.obrevex.podologix.features.backup.ui;

import de.obrevex.podologix.features.settings.ui.AppLockMinutesRowContent;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;

public final class BackupDelayedAction implements u2.a_2 {
    public final int $kind;
    public final int index;
    public final Object value;
    @Override
    public final Object invoke() {
        switch(this.$kind) {
            case 0 : {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.value;
                return IntervalChipsContent.selectInterval(this.index, callback);
            }
            default : {
                // The argument order is reversed here, with the view model first and the index
                // second.
                return AppLockMinutesRowContent.selectMinutes((SettingsViewModel) this.value, this.index);
            }
        }
    }

    public BackupDelayedAction(Object $value, int $index, int $kind) {
        this.$kind = $kind;
        this.value = $value;
        this.index = $index;
    }
}
