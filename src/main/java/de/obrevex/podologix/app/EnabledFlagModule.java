/*
 * Non-instantiable holder whose single static method, provide, returns the constant true.
 */
package de.obrevex.podologix.app;

/**
 * Liefert immer true.
 */
public final class EnabledFlagModule {
  private EnabledFlagModule() {
  }

  public static boolean provide() {
    return true;
  }
}
