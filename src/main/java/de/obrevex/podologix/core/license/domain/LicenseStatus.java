/*
 * The three demo states come first, then the three states of a full licence; parsing server values
 * is left to LicenseStatusCompanion.
 */
package de.obrevex.podologix.core.license.domain;

/**
 * Licence status, in the server's order. {@link #Companion} reads a server value.
 */
public enum LicenseStatus {
    DEMO_ACTIVE,
    DEMO_EXPIRED,
    DEMO_BLOCKED,
    ACTIVE,
    EXPIRED,
    LOCKED;

    public static final LicenseStatusCompanion Companion = new LicenseStatusCompanion();
}
