package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;
import app.functions.ComposableContent;
import app.functions.SuspendAction;

/**
 * Holds each composable lambda once, so recomposition reuses the same instances instead of
 * allocating new ones.
 */
public final class SettingsComposables {
  public static final SettingsComposables INSTANCE = new SettingsComposables();

  /**
   * Each key must stay unique and stable between builds of the composable; changing one drops the
   * state remembered under it.
   */
  private static ComposableContent lambda_1 =
      new g_2(-1997977376,
          RenameDeviceConfirmButton.INSTANCE, false);
  private static ComposableContent lambda_2 =
      new g_2(76382556,
          RemoveDeviceCancelButton.INSTANCE, false);
  private static SuspendAction lambda_3 = new g_2(-1316654516,
      RenameDeviceTitleLambda.INSTANCE, false);
  private static SuspendAction lambda_4 = new g_2(1522274715,
      RenameDeviceLabelLambda.INSTANCE, false);
  private static ComposableContent lambda_5 =
      new g_2(-425975543,
          RemoveDeviceConfirmButton.INSTANCE, false);
  private static ComposableContent lambda_6 =
      new g_2(169093765,
          DeviceRemoveCancelButtonContent.INSTANCE, false);
  private static SuspendAction lambda_7 = new g_2(1490263925,
      RemoveDeviceTitleLambda.INSTANCE, false);
  private static SuspendAction lambda_8 = new g_2(-319552470,
      DeviceRemoveIconContent.INSTANCE, false);

  public final ComposableContent getLambda_1$settings_release() {
    return lambda_1;
  }

  public final ComposableContent getLambda_2$settings_release() {
    return lambda_2;
  }

  public final SuspendAction getLambda_3$settings_release() {
    return lambda_3;
  }

  public final SuspendAction getLambda_4$settings_release() {
    return lambda_4;
  }

  public final ComposableContent getLambda_5$settings_release() {
    return lambda_5;
  }

  public final ComposableContent getLambda_6$settings_release() {
    return lambda_6;
  }

  public final SuspendAction getLambda_7$settings_release() {
    return lambda_7;
  }

  public final SuspendAction getLambda_8$settings_release() {
    return lambda_8;
  }
}
