/*
 * Declares an abstract type with no fields or methods of its own.
 */
package de.obrevex.podologix.core.sync.bilder;

public abstract class PictureSyncBase {
}
