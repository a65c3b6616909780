/*
 * Builds, once at class load, a lookup from LicenseStatus ordinal to a 1-based branch number:
 * ordinal 0 maps to 1, and ordinal 5 maps to 6.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.license.domain.LicenseStatus;
import de.obrevex.podologix.core.license.domain.LicenseStatusCompanion;

// Maps enum ordinals to the branch indices of a when expression.
public abstract class LicenseStatusWhenMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized to the enum, so any constant past ordinal 5 keeps the default 0, and a write that hits
    // NoSuchFieldError also leaves its slot at 0. The six fixed writes need at least six
    // constants.
    int[] is = new int[LicenseStatus.values().length];
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      LicenseStatusCompanion companion = LicenseStatus.Companion;
      is[5] = 6;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = is;
  }
}
