/*
 * Declares an empty singleton object with no members.
 */
package de.obrevex.podologix.features.images.sync

object ImageSyncUtil
