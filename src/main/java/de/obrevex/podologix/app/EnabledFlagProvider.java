/*
 * Cannot be instantiated; provide() returns true on every call.
 */
package de.obrevex.podologix.app;

public final class EnabledFlagProvider {
  private EnabledFlagProvider() {}

  public static boolean provide() {
    return true;
  }
}
