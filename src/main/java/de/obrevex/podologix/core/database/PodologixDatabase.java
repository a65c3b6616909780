package de.obrevex.podologix.core.database;

import androidx.room.RoomDatabase;

import de.obrevex.podologix.core.database.dao.BehandlungstagebuchDao;
import de.obrevex.podologix.core.database.dao.BildDao;
import de.obrevex.podologix.core.database.dao.EmpfehlungDao;
import de.obrevex.podologix.core.database.dao.KundeDao;
import de.obrevex.podologix.core.database.dao.MaterialDao;
import de.obrevex.podologix.core.database.dao.OutboxDao;
import de.obrevex.podologix.core.database.dao.RemoteDao;
import de.obrevex.podologix.core.database.dao.SyncDao;
import de.obrevex.podologix.core.database.dao.SyncStateDao2;
import de.obrevex.podologix.core.database.dao.TerminDao;
import de.obrevex.podologix.core.database.dao.UserDao;
import de.obrevex.podologix.core.database.dao.VerordnungDao;

/**
 * Room database exposing one DAO per entity group; each accessor returns the DAO that Room
 * generates for that interface.
 */
public abstract class PodologixDatabase extends RoomDatabase {
    /**
     * Accessors are abstract so Room supplies the implementations; adding a DAO here also requires
     * it to exist in the generated database class.
     */
    public abstract BehandlungstagebuchDao behandlungstagebuchDao();

    public abstract BildDao bildDao();

    public abstract EmpfehlungDao empfehlungDao();

    public abstract KundeDao kundeDao();

    public abstract MaterialDao materialDao();

    public abstract OutboxDao outboxDao();

    public abstract RemoteDao remoteDao();

    public abstract SyncDao syncDao();

    public abstract SyncStateDao2 syncStateDao();

    public abstract TerminDao terminDao();

    public abstract UserDao userDao();

    public abstract VerordnungDao verordnungDao();
}
