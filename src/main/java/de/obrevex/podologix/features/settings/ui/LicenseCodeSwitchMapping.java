package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.license.domain.LicenseErrorCode;

// Ordinal lookup table for when-expressions over LicenseErrorCode
public abstract class LicenseCodeSwitchMapping {
    /**
     * The array is indexed by LicenseErrorCode ordinal, and a value of 0 means no case matches. Index
     * 3 is never written, so that ordinal falls to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LicenseErrorCode.values().length];
        // Each write is guarded by NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 and class loading still succeeds.
        try {
            LicenseErrorCode status = LicenseErrorCode.InvalidCode;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LicenseErrorCode status = LicenseErrorCode.InvalidCode;
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            LicenseErrorCode status = LicenseErrorCode.InvalidCode;
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            LicenseErrorCode status = LicenseErrorCode.InvalidCode;
            iArr[4] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
