/*
 * Captures eleven arguments plus two flag words. On invoke it replays them into m_2.K together
 * with the composer it is given. The second invoke argument is cast to Number, so a non-Number
 * throws, but its value is not passed on. The field order, the constructor order and m_2.K's
 * parameter order all match, so a change to one needs the others changed too.
 */
package de.obrevex.podologix.features.backup.ui;

public final class BackupSectionContent implements u2.e_2 {
    public final boolean enabled;
    public final String label;
    public final u2.c_2 onEnabledChange;
    public final u2.c_2 onLabelChange;
    public final kotlinx.datetime.Instant range;
    public final int selected;
    public final u2.c_2 onSelectedChange;
    public final boolean loading;
    public final String message;
    public final u2.c_2 onAction;
    public final u2.c_2 onSecondaryAction;
    public final int changedFlags;
    public final int changedFlags1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on before b_2.A, so changedFlags 0 becomes 1 and 6 becomes 7.
        int $force = androidx.compose.runtime.b_2.A(this.changedFlags | 1);
        // The second word goes through b_2.A without the | 1 applied to the first.
        int $default = androidx.compose.runtime.b_2.A(this.changedFlags1);
        com.github.skydoves.colorpicker.compose.m_2.K(this.enabled, this.label, this.onEnabledChange, this.onLabelChange, this.range, this.selected, this.onSelectedChange, this.loading, this.message, this.onAction, this.onSecondaryAction, $composer, $force, $default);
        return j2.L_2.a;
    }

    public BackupSectionContent(boolean $enabled, String $label, u2.c_2 $onEnabledChange, u2.c_2 $onLabelChange, kotlinx.datetime.Instant $range, int $selected, u2.c_2 $onSelectedChange, boolean $loading, String $message, u2.c_2 $onAction, u2.c_2 $onSecondaryAction, int $changedFlags, int $changedFlags1) {
        this.enabled = $enabled;
        this.label = $label;
        this.onEnabledChange = $onEnabledChange;
        this.onLabelChange = $onLabelChange;
        this.range = $range;
        this.selected = $selected;
        this.onSelectedChange = $onSelectedChange;
        this.loading = $loading;
        this.message = $message;
        this.onAction = $onAction;
        this.onSecondaryAction = $onSecondaryAction;
        this.changedFlags = $changedFlags;
        this.changedFlags1 = $changedFlags1;
    }
}
