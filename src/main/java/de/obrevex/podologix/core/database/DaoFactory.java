/*
 * Produces one DAO for a PodologixDatabase_Impl, chosen by the index fixed at construction. Each
 * invoke call builds a new object around the same database and keeps no cache, so two calls return
 * two distinct instances.
 */
package de.obrevex.podologix.core.database;

import de.obrevex.podologix.core.database.dao.AppointmentDaoImpl;
import de.obrevex.podologix.core.database.dao.BehandlungsbildDaoImpl;
import de.obrevex.podologix.core.database.dao.BehandlungseintragDaoImpl;
import de.obrevex.podologix.core.database.dao.DeletedEntityDaoImpl;
import de.obrevex.podologix.core.database.dao.DokumentvorlageDaoImpl;
import de.obrevex.podologix.core.database.dao.EinstellungenDaoImpl;
import de.obrevex.podologix.core.database.dao.KundeDaoImpl;
import de.obrevex.podologix.core.database.dao.SignedDocumentDaoImpl;
import de.obrevex.podologix.core.database.dao.SyncOperationDao;
import de.obrevex.podologix.core.database.dao.SyncStateDao;
import de.obrevex.podologix.core.database.dao.UserDaoImpl;
import de.obrevex.podologix.core.database.dao.VerordnungDaoImpl;

public final class DaoFactory implements u2.a_2 {
    /**
     * Selects the DAO kind in invoke; it is set once, so a given factory always yields the same
     * type.
     */
    public final int index;
    public final PodologixDatabase_Impl self;

    public DaoFactory(PodologixDatabase_Impl podologixDatabase_Impl, int index) {
        this.index = index;
        this.self = podologixDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        PodologixDatabase_Impl podologixDatabase_Impl = this.self;
        // Indexes 0 to 10 map to distinct DAOs, and any other value falls through to the default
        // branch. For example, index 5 yields a KundeDaoImpl, while index 11 or -1 yields a
        // SyncOperationDao.
        switch (this.index) {
            case 0: {
                // Each branch reads the static classInitMarker into a local that is then ignored,
                // and only afterwards builds the DAO.
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new UserDaoImpl(podologixDatabase_Impl);
            }
            case 1: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new SyncStateDao(podologixDatabase_Impl);
            }
            case 2: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new VerordnungDaoImpl(podologixDatabase_Impl);
            }
            case 3: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new DokumentvorlageDaoImpl(podologixDatabase_Impl);
            }
            case 4: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new SignedDocumentDaoImpl(podologixDatabase_Impl);
            }
            case 5: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new KundeDaoImpl(podologixDatabase_Impl);
            }
            case 6: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new AppointmentDaoImpl(podologixDatabase_Impl);
            }
            case 7: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new BehandlungseintragDaoImpl(podologixDatabase_Impl);
            }
            case 8: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new BehandlungsbildDaoImpl(podologixDatabase_Impl);
            }
            case 9: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new EinstellungenDaoImpl(podologixDatabase_Impl);
            }
            case 10: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new DeletedEntityDaoImpl(podologixDatabase_Impl);
            }
            // Reached for index 11 and for every out-of-range index, so a wrong index returns a
            // SyncOperationDao instead of failing.
            default: {
                int initMarker = PodologixDatabase_Impl.classInitMarker;
                return new SyncOperationDao(podologixDatabase_Impl);
            }
        }
    }
}
