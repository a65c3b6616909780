/*
 * Captures every argument of LicenseDevicesScreenKt.LicenseCard, plus three changed-flag words. On
 * invoke it calls LicenseCard again with the same values and the given Composer, so the card can
 * be redrawn without its caller. The card takes three action slots (primary, secondary and
 * tertiary), each with a visibility flag, a nullable label id and callbacks. It also takes status
 * and badge settings, edit, delete and device-history callbacks, and a modifier.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SettingsDialogContent implements u2.e_2 {
    public final de.obrevex.podologix.core.license.domain.LicenseInfo $license;
    /**
     * Resource ids are boxed Integers, so they may be null; they are passed to LicenseCard
     * unchanged.
     */
    public final Integer $titleRes;
    public final boolean $showPrimaryAction;
    public final Integer $primaryActionRes;
    public final u2.a_2 $onPrimaryAction;
    public final u2.a_2 $onPrimaryInfo;
    public final boolean $showSecondaryAction;
    public final Integer $secondaryActionRes;
    public final u2.a_2 $onSecondaryAction;
    public final u2.a_2 $onSecondaryInfo;
    public final boolean $showTertiaryAction;
    public final Integer $tertiaryActionRes;
    public final u2.a_2 $onTertiaryAction;
    public final u2.a_2 $onTertiaryInfo;
    public final u2.a_2 $onTertiaryCancel;
    public final boolean $isActive;
    public final boolean $showStatusIcon;
    public final boolean $badgeOnly;
    public final Integer $badgeRes;
    public final u2.a_2 $onEdit;
    public final u2.a_2 $onDelete;
    public final u2.a_2 $onDeviceHistory;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The flags are split over three ints because LicenseCard has more parameters than one flag
     * word covers. Each word must stay paired with the same parameter range when passed back.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public SettingsDialogContent(de.obrevex.podologix.core.license.domain.LicenseInfo license, Integer titleRes,
            boolean showPrimaryAction, Integer primaryActionRes, u2.a_2 onPrimaryAction, u2.a_2 onPrimaryInfo,
            boolean showSecondaryAction, Integer secondaryActionRes, u2.a_2 onSecondaryAction,
            u2.a_2 onSecondaryInfo, boolean showTertiaryAction, Integer tertiaryActionRes,
            u2.a_2 onTertiaryAction, u2.a_2 onTertiaryInfo, u2.a_2 onTertiaryCancel, boolean isActive,
            boolean showStatusIcon, boolean badgeOnly, Integer badgeRes, u2.a_2 onEdit, u2.a_2 onDelete,
            u2.a_2 onDeviceHistory, androidx.compose.ui.Modifier modifier, int changed, int changed1, int changed2) {
        this.$license = license;
        this.$titleRes = titleRes;
        this.$showPrimaryAction = showPrimaryAction;
        this.$primaryActionRes = primaryActionRes;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onPrimaryInfo = onPrimaryInfo;
        this.$showSecondaryAction = showSecondaryAction;
        this.$secondaryActionRes = secondaryActionRes;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onSecondaryInfo = onSecondaryInfo;
        this.$showTertiaryAction = showTertiaryAction;
        this.$tertiaryActionRes = tertiaryActionRes;
        this.$onTertiaryAction = onTertiaryAction;
        this.$onTertiaryInfo = onTertiaryInfo;
        this.$onTertiaryCancel = onTertiaryCancel;
        this.$isActive = isActive;
        this.$showStatusIcon = showStatusIcon;
        this.$badgeOnly = badgeOnly;
        this.$badgeRes = badgeRes;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onDeviceHistory = onDeviceHistory;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // u2.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer rVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0 set, so $$changed 0 becomes 1. The other two words go
        // through A without being changed first.
        int iA = androidx.compose.runtime.b_2.A(this.$$changed | 1);
        int iA2 = androidx.compose.runtime.b_2.A(this.$$changed1);
        int iA3 = androidx.compose.runtime.b_2.A(this.$$changed2);
        LicenseDevicesScreenKt.LicenseCard(this.$license, this.$titleRes, this.$showPrimaryAction, this.$primaryActionRes,
                this.$onPrimaryAction, this.$onPrimaryInfo, this.$showSecondaryAction, this.$secondaryActionRes,
                this.$onSecondaryAction, this.$onSecondaryInfo, this.$showTertiaryAction, this.$tertiaryActionRes,
                this.$onTertiaryAction, this.$onTertiaryInfo, this.$onTertiaryCancel, this.$isActive,
                this.$showStatusIcon, this.$badgeOnly, this.$badgeRes, this.$onEdit, this.$onDelete,
                this.$onDeviceHistory, this.$modifier, rVar, iA, iA2, iA3);
        return j2.L_2.a;
    }
}
