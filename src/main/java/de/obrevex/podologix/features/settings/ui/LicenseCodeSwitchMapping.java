package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.license.domain.LicenseStatus;

// Ordinal lookup table for when-expressions over LicenseStatus
public abstract class LicenseCodeSwitchMapping {
    /**
     * The array is indexed by LicenseStatus ordinal, and a value of 0 means no case matches. Index
     * 3 is never written, so that ordinal falls to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LicenseStatus.values().length];
        // Each write is guarded by NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 and class loading still succeeds.
        try {
            LicenseStatus status = LicenseStatus.InvalidCode;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LicenseStatus status = LicenseStatus.InvalidCode;
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            LicenseStatus status = LicenseStatus.InvalidCode;
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            LicenseStatus status = LicenseStatus.InvalidCode;
            iArr[4] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
