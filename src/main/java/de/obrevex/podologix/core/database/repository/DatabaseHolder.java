/*
 * Keeps one PodologixDatabase reference, set at construction and never reassigned afterwards.
 */
package de.obrevex.podologix.core.database.repository;

import de.obrevex.podologix.core.database.PodologixDatabase;

public final class DatabaseHolder {
    public final PodologixDatabase database;

    public DatabaseHolder(PodologixDatabase podologixDatabase) {
        this.database = podologixDatabase;
    }
}
