/*
 * Implements the Room database by handing out one lazily built DAO implementation per accessor and
 * reporting which type converters each DAO interface needs. It also names the twelve tables that
 * the invalidation tracker watches and that clearAllTables wipes. Each DAO object is created on
 * the first accessor call and then reused. No auto-migrations or auto-migration specs are
 * declared. The open delegate is a DatabaseSchemaCallback built with this instance.
 */
package de.obrevex.podologix.core.database

import androidx.room.InvalidationTracker
import androidx.room.r0_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.AppointmentDaoConverters
import de.obrevex.podologix.core.database.dao.AppointmentDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDaoImpl
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDaoImpl
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDaoCompanion
import de.obrevex.podologix.core.database.dao.DokumentvorlageDaoImpl
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.EinstellungenDaoImpl
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.KundeDaoImpl
import de.obrevex.podologix.core.database.dao.SignedDocumentDaoConverters
import de.obrevex.podologix.core.database.dao.SignedDocumentDaoImpl
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncOperationDaoImpl
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.SyncStateDaoImpl
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.dao.UserDaoImpl
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.dao.VerordnungDaoImpl
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PodologixDatabase_Impl : PodologixDatabase() {
  /**
   * Backs userDao(); the accessor overrides below, not the field names, decide which DAO each lazy
   * serves, and each lazy builds its implementation once, on first access, passing this database.
   */
  private val kundenDaoLazy: Lazy<UserDao> = lazy { UserDaoImpl(this) }

  /**
   * Backs kundeDao().
   */
  private val terminDaoLazy: Lazy<KundeDao> = lazy { KundeDaoImpl(this) }

  /**
   * Backs appointmentDao().
   */
  private val searchDaoLazy: Lazy<AppointmentDao> = lazy { AppointmentDaoImpl(this) }

  /**
   * Backs behandlungseintragDao().
   */
  private val behandlungDaoLazy: Lazy<BehandlungseintragDao> = lazy { BehandlungseintragDaoImpl(this) }

  /**
   * Backs behandlungsbildDao().
   */
  private val appointmentDaoLazy: Lazy<BehandlungsbildDao> = lazy { BehandlungsbildDaoImpl(this) }

  /**
   * Backs einstellungenDao().
   */
  private val verordnungDaoLazy: Lazy<EinstellungenDao> = lazy { EinstellungenDaoImpl(this) }

  /**
   * Backs deletedEntityDao().
   */
  private val syncDaoLazy: Lazy<DeletedEntityDao> = lazy { DeletedEntityDaoImpl(this) }

  /**
   * Backs syncOperationDao().
   */
  private val dokumentDaoLazy: Lazy<SyncOperationDao> = lazy { SyncOperationDaoImpl(this) }

  /**
   * Backs syncStateDao().
   */
  private val backupDaoLazy: Lazy<SyncStateDao> = lazy { SyncStateDaoImpl(this) }

  /**
   * Backs verordnungDao().
   */
  private val vorlageDaoLazy: Lazy<VerordnungDao> = lazy { VerordnungDaoImpl(this) }

  /**
   * Backs dokumentvorlageDao().
   */
  private val userDaoLazy: Lazy<DokumentvorlageDao> = lazy { DokumentvorlageDaoImpl(this) }

  /**
   * Backs unterschriebenesDokumentDao(), whose implementation class is SignedDocumentDaoImpl.
   */
  private val unterschriftDaoLazy: Lazy<UnterschriebenesDokumentDao> = lazy { SignedDocumentDaoImpl(this) }

  /**
   * Builds a map from each DAO interface to the converter classes it requires; some lists come
   * from companion properties and others from getter functions, depending on the implementation
   * class.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    __typeConvertersMap.put(UserDao::class, UserDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(KundeDao::class, KundeDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(AppointmentDao::class, AppointmentDaoConverters.requiredConverters)
    __typeConvertersMap.put(BehandlungseintragDao::class, BehandlungseintragDaoImpl.requiredConverters)
    __typeConvertersMap.put(BehandlungsbildDao::class, BehandlungsbildDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(EinstellungenDao::class,
        EinstellungenDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(DeletedEntityDao::class, DeletedEntityDaoImpl.requiredConverters)
    __typeConvertersMap.put(SyncOperationDao::class, SyncOperationDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(SyncStateDao::class, SyncStateDaoImpl.getRequiredConverters())
    __typeConvertersMap.put(VerordnungDao::class, VerordnungDaoImpl.requiredConverters)
    __typeConvertersMap.put(DokumentvorlageDao::class,
        DokumentvorlageDaoCompanion.getRequiredConverters())
    // The key is the UnterschriebenesDokumentDao interface while the list comes from
    // SignedDocumentDaoConverters, matching the SignedDocumentDaoImpl built for that DAO.
    __typeConvertersMap.put(UnterschriebenesDokumentDao::class, SignedDocumentDaoConverters.requiredConverters)
    return __typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec classes are declared and createAutoMigrations
   * receives none.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return __autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this database contributes no automatic migrations.
   */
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
   * Passes empty shadow-table and view maps, so tracking covers only the tables named here; a
   * table left off this list would not notify observers, and the list must stay in step with
   * clearAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = mutableMapOf<String, String>()
    val _viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "kunden", "appointments", "behandlungstagebuch",
        "behandlungsbilder", "einstellungen", "deleted_entities", "sync_operations", "sync_state",
        "verordnungen", "dokumentvorlagen", "unterschriebene_dokumente")
  }

  /** Lets the open delegate (DatabaseSchemaCallback) start the invalidation tracker. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun clearAllTables() {
    // Refuses to run on the main thread or inside a suspending transaction, then clears all twelve
    // tables in one call; keep this name list in step with createInvalidationTracker.
    assertNotMainThread()
    assertNotSuspendingTransaction()
    performClear(true, *arrayOf("users", "kunden", "appointments", "behandlungstagebuch", "behandlungsbilder", "einstellungen", "deleted_entities", "sync_operations", "sync_state", "verordnungen", "dokumentvorlagen", "unterschriebene_dokumente"))
  }

  public override fun appointmentDao(): AppointmentDao = searchDaoLazy.value

  public override fun behandlungseintragDao(): BehandlungseintragDao = behandlungDaoLazy.value

  public override fun behandlungsbildDao(): BehandlungsbildDao = appointmentDaoLazy.value

  public override fun dokumentvorlageDao(): DokumentvorlageDao = userDaoLazy.value

  public override fun einstellungenDao(): EinstellungenDao = verordnungDaoLazy.value

  public override fun kundeDao(): KundeDao = terminDaoLazy.value

  public override fun unterschriebenesDokumentDao(): UnterschriebenesDokumentDao = unterschriftDaoLazy.value

  public override fun deletedEntityDao(): DeletedEntityDao = syncDaoLazy.value

  public override fun syncOperationDao(): SyncOperationDao = dokumentDaoLazy.value

  public override fun syncStateDao(): SyncStateDao = backupDaoLazy.value

  public override fun userDao(): UserDao = kundenDaoLazy.value

  public override fun verordnungDao(): VerordnungDao = vorlageDaoLazy.value

  public companion object {
    public const val VERSION: Int = 0
  }
}
