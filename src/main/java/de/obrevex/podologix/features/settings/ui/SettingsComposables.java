/*
 * Holds eight composable lambdas, each wrapped once at class load in a g_2 with a fixed integer
 * key, the content object and false, and hands them out through getters. Each getter returns the
 * same stored object on every call, so callers share one wrapper per content instead of allocating
 * one on each recomposition.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;

public final class SettingsComposables {
  public static final SettingsComposables INSTANCE = new SettingsComposables();

  /**
   * Slots 1, 2, 5 and 6 are typed u2.f, while slots 3, 4, 7 and 8 are u2.e_2. The getter return
   * types match, so a caller must take the slot whose shape it expects.
   */
  private static u2.f lambda_1 =
      new g_2(-1997977376,
          RenameDeviceConfirmButtonKt.getRenameDeviceConfirmButton(), false);
  private static u2.f lambda_2 =
      new g_2(76382556,
          RemoveDeviceCancelButtonKt.getRemoveDeviceCancelButton(), false);
  private static u2.e_2 lambda_3 = new g_2(-1316654516,
      RenameDeviceTitleLambda.INSTANCE, false);
  private static u2.e_2 lambda_4 = new g_2(1522274715,
      RenameDeviceLabelLambda.INSTANCE, false);
  private static u2.f lambda_5 =
      new g_2(-425975543,
          RemoveDeviceConfirmButton.INSTANCE, false);
  private static u2.f lambda_6 =
      new g_2(169093765,
          DeviceRemoveCancelButtonContent.INSTANCE, false);
  private static u2.e_2 lambda_7 = new g_2(1490263925,
      RemoveDeviceTitleLambda.INSTANCE, false);
  private static u2.e_2 lambda_8 = new g_2(-319552470,
      DeviceRemoveIconContent.INSTANCE, false);

  public final u2.f getLambda_1$settings_release() {
    return lambda_1;
  }

  public final u2.f getLambda_2$settings_release() {
    return lambda_2;
  }

  public final u2.e_2 getLambda_3$settings_release() {
    return lambda_3;
  }

  public final u2.e_2 getLambda_4$settings_release() {
    return lambda_4;
  }

  public final u2.f getLambda_5$settings_release() {
    return lambda_5;
  }

  public final u2.f getLambda_6$settings_release() {
    return lambda_6;
  }

  public final u2.e_2 getLambda_7$settings_release() {
    return lambda_7;
  }

  public final u2.e_2 getLambda_8$settings_release() {
    return lambda_8;
  }
}
