/*
 * Two-value outcome enum, Cancelled then Failed; getEntries returns one EntryList built once from
 * values().
 */
package de.obrevex.podologix.app;

import enums.EntryList;

public enum PaymentOutcome {
  Cancelled,
  Failed;

  private static final EntryList $ENTRIES = kotlinx.serialization.json.internal.W_2.d(values());

  public static EntryList getEntries() {
    return $ENTRIES;
  }
}
