/*
 * Declares an empty singleton object that has no members.
 */
package de.obrevex.podologix.core.license.domain

object LicenseServiceCompanion
