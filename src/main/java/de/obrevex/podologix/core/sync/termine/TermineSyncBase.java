/*
 * Declares an abstract base type that has no fields, methods or constructors of its own.
 */
package de.obrevex.podologix.core.sync.termine;

public abstract class TermineSyncBase {
}
