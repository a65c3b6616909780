package de.obrevex.podologix.core.database

import androidx.room.InvalidationTracker
import androidx.room.r0_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import de.obrevex.podologix.core.database.dao.AppointmentDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungseintragDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungsbildDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungstagebuchDao
import de.obrevex.podologix.core.database.dao.BildDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDaoImpl
import de.obrevex.podologix.core.database.dao.DokumentvorlageDaoImpl
import de.obrevex.podologix.core.database.dao.EinstellungenDaoImpl
import de.obrevex.podologix.core.database.dao.EmpfehlungDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.KundeDaoImpl
import de.obrevex.podologix.core.database.dao.MaterialDao
import de.obrevex.podologix.core.database.dao.OutboxDao
import de.obrevex.podologix.core.database.dao.RemoteDao
import de.obrevex.podologix.core.database.dao.SignedDocumentDaoImpl
import de.obrevex.podologix.core.database.dao.SyncDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.SyncStateDao2
import de.obrevex.podologix.core.database.dao.TerminDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.dao.UserDaoImpl
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.dao.VerordnungDaoImpl
import util.LocalDateTime2
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PodologixDatabase_Impl : PodologixDatabase() {
  /**
   * Each DAO is built lazily on first access and then reused, so every accessor returns one
   * instance per database.
   */
  private val kundenDaoLazy: Lazy<EmpfehlungDao> = lazy { UserDaoImpl(this) }

  private val terminDaoLazy: Lazy<MaterialDao> = lazy { KundeDaoImpl(this) }

  private val searchDaoLazy: Lazy<RemoteDao> = lazy { AppointmentDaoImpl(this) }

  private val behandlungDaoLazy: Lazy<KundeDao> = lazy { BehandlungseintragDaoImpl(this) }

  private val appointmentDaoLazy: Lazy<UserDao> = lazy { BehandlungsbildDaoImpl(this) }

  private val verordnungDaoLazy: Lazy<BehandlungstagebuchDao> = lazy { EinstellungenDaoImpl(this) }

  private val syncDaoLazy: Lazy<TerminDao> = lazy { DeletedEntityDaoImpl(this) }

  private val dokumentDaoLazy: Lazy<OutboxDao> = lazy { SyncOperationDao(this) }

  private val backupDaoLazy: Lazy<SyncDao> = lazy { SyncStateDao(this) }

  private val vorlageDaoLazy: Lazy<SyncStateDao2> = lazy { VerordnungDaoImpl(this) }

  private val userDaoLazy: Lazy<VerordnungDao> = lazy { DokumentvorlageDaoImpl(this) }

  private val unterschriftDaoLazy: Lazy<BildDao> = lazy { SignedDocumentDaoImpl(this) }

  /**
   * Keys here must be the same DAO interfaces the accessors expose, since Room looks up converters
   * by those classes.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    __typeConvertersMap.put(EmpfehlungDao::class, UserDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(MaterialDao::class, KundeDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(RemoteDao::class, AppointmentDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(KundeDao::class, BehandlungseintragDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(UserDao::class, BehandlungsbildDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(BehandlungstagebuchDao::class,
        EinstellungenDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(TerminDao::class, DeletedEntityDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(OutboxDao::class, SyncOperationDao.getRequiredConverters())
    __typeConvertersMap.put(SyncDao::class, SyncStateDao.getRequiredConverters())
    __typeConvertersMap.put(SyncStateDao2::class, VerordnungDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(VerordnungDao::class,
        DokumentvorlageDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(BildDao::class, SignedDocumentDaoImpl.getRequiredConverters())
    return __typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set and list below stay empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return __autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val autoMigrations = mutableListOf<Migration>()
    return autoMigrations
  }

  protected override fun createOpenDelegate(): r0_2 {
    val _openDelegate = DatabaseSchemaCallback(this)
    return _openDelegate
  }

  /**
   * No shadow tables or views are tracked; only the listed tables trigger invalidation.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = mutableMapOf<String, String>()
    val _viewTables = mutableMapOf<String, Set<String>>()
    // Table names must match the schema exactly, or observers of a missing table never get
    // notified.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "kunden", "appointments", "behandlungstagebuch",
        "behandlungsbilder", "einstellungen", "deleted_entities", "sync_operations", "sync_state",
        "verordnungen", "dokumentvorlagen", "unterschriebene_dokumente")
  }

  public override fun clearAllTables() {
    // Clearing runs blocking work, so it must not be called on the main thread or inside a
    // suspending transaction.
    assertNotMainThread()
    assertNotSuspendingTransaction()
    // This list should stay in step with the tracker's list so every tracked table is also
    // cleared.
    LocalDateTime2.runBlocking(androidx.room.k0(this, true, arrayOf("users", "kunden", "appointments", "behandlungstagebuch", "behandlungsbilder", "einstellungen", "deleted_entities", "sync_operations", "sync_state", "verordnungen", "dokumentvorlagen", "unterschriebene_dokumente"), null))
  }

  /**
   * Accessors map to lazies whose property names differ from the DAO they hold; the declared types
   * show the pairing.
   */
  public override fun remoteDao(): RemoteDao = searchDaoLazy.value

  public override fun kundeDao(): KundeDao = behandlungDaoLazy.value

  public override fun userDao(): UserDao = appointmentDaoLazy.value

  public override fun verordnungDao(): VerordnungDao = userDaoLazy.value

  public override fun behandlungstagebuchDao(): BehandlungstagebuchDao = verordnungDaoLazy.value

  public override fun materialDao(): MaterialDao = terminDaoLazy.value

  public override fun bildDao(): BildDao = unterschriftDaoLazy.value

  public override fun terminDao(): TerminDao = syncDaoLazy.value

  public override fun outboxDao(): OutboxDao = dokumentDaoLazy.value

  public override fun syncDao(): SyncDao = backupDaoLazy.value

  public override fun empfehlungDao(): EmpfehlungDao = kundenDaoLazy.value

  public override fun syncStateDao(): SyncStateDao2 = vorlageDaoLazy.value

  public companion object {
    /**
     * Schema version reported for this database.
     */
    public const val VERSION: Int = 0
  }
}
