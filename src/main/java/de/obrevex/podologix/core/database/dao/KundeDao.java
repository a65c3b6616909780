package de.obrevex.podologix.core.database.dao;

public interface KundeDao {
}
