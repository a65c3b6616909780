/*
 * Declares an empty helper object with no members.
 */
package de.obrevex.podologix.features.dokumente.sync

object DokumenteSyncHelpers
