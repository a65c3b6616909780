package de.obrevex.podologix.core.sync.bilder

/**
 * Empty sealed base of the image sync's results; declares no members.
 */
sealed class PictureSyncBase
