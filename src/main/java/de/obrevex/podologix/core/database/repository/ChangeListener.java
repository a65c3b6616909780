/*
 * Empty interface with no methods; implementing it requires nothing further.
 */
package de.obrevex.podologix.core.database.repository;

public interface ChangeListener {
}
