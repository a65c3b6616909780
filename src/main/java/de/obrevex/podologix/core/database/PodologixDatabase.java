/*
 * Declares the app's Room database as an abstract RoomDatabase with twelve abstract DAO accessors,
 * whose bodies a concrete subclass has to supply.
 */
package de.obrevex.podologix.core.database;

import androidx.room.RoomDatabase;

import de.obrevex.podologix.core.database.dao.AppointmentDao;
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao;
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao;
import de.obrevex.podologix.core.database.dao.DeletedEntityDao;
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao;
import de.obrevex.podologix.core.database.dao.EinstellungenDao;
import de.obrevex.podologix.core.database.dao.KundeDao;
import de.obrevex.podologix.core.database.dao.SyncOperationDao;
import de.obrevex.podologix.core.database.dao.SyncStateDao;
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao;
import de.obrevex.podologix.core.database.dao.UserDao;
import de.obrevex.podologix.core.database.dao.VerordnungDao;

/**
 * Because the class is abstract, no instance can exist until a concrete subclass implements every
 * accessor below.
 */
public abstract class PodologixDatabase extends RoomDatabase {
    /**
     * Each accessor takes no parameters and returns a DAO interface. Adding or removing one
     * changes what every concrete subclass must implement, so they have to be changed together.
     */
    public abstract AppointmentDao appointmentDao();

    public abstract BehandlungsbildDao behandlungsbildDao();

    public abstract BehandlungseintragDao behandlungseintragDao();

    public abstract DeletedEntityDao deletedEntityDao();

    public abstract DokumentvorlageDao dokumentvorlageDao();

    public abstract EinstellungenDao einstellungenDao();

    public abstract KundeDao kundeDao();

    public abstract SyncOperationDao syncOperationDao();

    public abstract SyncStateDao syncStateDao();

    public abstract UnterschriebenesDokumentDao unterschriebenesDokumentDao();

    public abstract UserDao userDao();

    public abstract VerordnungDao verordnungDao();
}
