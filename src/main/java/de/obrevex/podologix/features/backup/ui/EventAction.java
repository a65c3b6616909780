/*
 * A no-argument action around one ActivityResultLauncher. Kind 0 calls launch(null) itself and
 * returns j2.L_2.a. Kinds 1 and 2 hand the launcher to the static launch helper of
 * BackupSectionContent2 and PraxisFieldsSectionContent, and any other value hands it to
 * TreatmentEditScreenContent.
 */
package de.obrevex.podologix.features.backup.ui;

import androidx.activity.result.ActivityResultLauncher;

import de.obrevex.podologix.features.settings.ui.PraxisFieldsSectionContent;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditScreenContent;

public final class EventAction implements u2.a_2 {
    public final int $kind;
    public final ActivityResultLauncher model;
    @Override
    public final Object invoke() {
        switch(this.$kind) {
            case 0 : {
                this.model.launch(null);
                return j2.L_2.a;
            }
            case 1 : {
                return BackupSectionContent2.launch(this.model);
            }
            case 2 : {
                return PraxisFieldsSectionContent.launch(this.model);
            }
            default : {
                return TreatmentEditScreenContent.launch(this.model);
            }
        }
    }

    public EventAction(ActivityResultLauncher $model, int $kind) {
        this.$kind = $kind;
        this.model = $model;
    }
}
