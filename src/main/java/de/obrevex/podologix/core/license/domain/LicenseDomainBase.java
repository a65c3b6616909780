/*
 * Empty abstract class that cannot be instantiated and adds no members.
 */
package de.obrevex.podologix.core.license.domain;

public abstract class LicenseDomainBase {}
