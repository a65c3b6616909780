/*
 * Five tiers in declaration order, DEMO first and LIFETIME last; parsing server values is kept in
 * a separate companion class.
 */
package de.obrevex.podologix.core.license.domain;

/**
 * Licence tier. {@link #Companion} reads a server value.
 */
public enum LicenseOption {
    DEMO,
    BASIC,
    PRO,
    PRAXIS,
    LIFETIME;

    public static final LicenseTierCompanion Companion = new LicenseTierCompanion();
}
