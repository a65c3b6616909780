/*
 * Holds one shared composable lambda that wraps UpdateCheckContent and hands it out through a
 * single getter.
 */
package de.obrevex.podologix.app;

public final class DirectReleaseComposables {
  public static final DirectReleaseComposables INSTANCE = new DirectReleaseComposables();

  /**
   * Created once at class load with a fixed key, so every getter call returns this same instance.
   */
  private static u2.e_2 lambda_1 =
      new androidx.compose.runtime.internal.g_2(-150672496, UpdateCheckContent.INSTANCE, false);

  public final u2.e_2 getLambda_1$app_directRelease() {
    return lambda_1;
  }
}
