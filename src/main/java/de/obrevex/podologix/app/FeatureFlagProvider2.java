/*
 * Cannot be instantiated; provide() returns true on every call.
 */
package de.obrevex.podologix.app;

public final class FeatureFlagProvider2 {
  private FeatureFlagProvider2() {}

  public static boolean provide() {
    return true;
  }
}
