/*
 * Data access for the einstellungen table, keyed by userId. Writes pass through two adapter
 * objects created once in init. Reads map a SELECT row field by field into EinstellungenEntity.
 * Every write runs through performSuspending inside a write transaction. findByUserId runs
 * read-only and outside a transaction, and observeByUserId wraps the same query in a flow that
 * runs again whenever Room reports a change to einstellungen. Both read paths prepare a fresh
 * statement per run, resolve every column index by name, step at most once and close the statement
 * in a finally block. insert and upsert share the insert adapter and so behave the same, while
 * update binds through EinstellungenUpdateAdapter.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * These suppressions silence compiler warnings about unchecked casts, redundant projections and
 * APIs marked for removal; they have no effect at runtime.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL")
public class EinstellungenDaoImpl(
  __db: RoomDatabase,
) : EinstellungenDao {
  /**
   * This is the one database handle given to every performSuspending and createFlow call below;
   * the statements themselves are prepared on the connection each call receives, not on this
   * field.
   */
  private val __db: RoomDatabase

  /**
   * The insert adapter is created once and used by both insert and upsert. Its SQL and its
   * conflict handling are defined in EinstellungenInsertAdapter, not here.
   */
  private val __insertAdapterOfEinstellungenEntity: EntityInsertAdapter<EinstellungenEntity>

  /**
   * The update adapter binds the whole row and matches on userId. If no row has that userId,
   * nothing changes and no error is raised.
   */
  private val __updateAdapterOfEinstellungenEntity: EntityDeleteOrUpdateAdapter<EinstellungenEntity>
  /**
   * Both adapters are built once per DAO instance. Each call below hands them the connection of
   * its own transaction, so the adapters carry no per-call state between calls.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfEinstellungenEntity = EinstellungenInsertAdapter()
    this.__updateAdapterOfEinstellungenEntity = EinstellungenUpdateAdapter()
  }

  /**
   * The arguments false, true mean "not read-only, in a transaction". The adapter prepares its
   * statement on the supplied connection and binds the entity. Any constraint failure propagates
   * out of the block, and the transaction is not committed.
   */
  public override suspend fun insert(entity: EinstellungenEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfEinstellungenEntity.insert(_connection, entity)
  }

  /**
   * handle returns the number of rows changed, and that count is thrown away here. Updating a
   * userId that has no row therefore completes silently with zero rows changed.
   */
  public override suspend fun update(entity: EinstellungenEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfEinstellungenEntity.handle(_connection, entity)
  }

  /**
   * This calls exactly the same insert adapter as insert, with no UPDATE attempted first. Whether
   * an existing row is replaced or rejected depends entirely on the conflict clause inside
   * EinstellungenInsertAdapter.
   */
  public override suspend fun upsert(entity: EinstellungenEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfEinstellungenEntity.insert(_connection, entity)
  }

  /**
   * The lookup runs read-only (true) and outside a transaction (false). It returns null when no
   * row matches. Otherwise it builds one entity from the first row only, even if more rows carry
   * the same userId.
   */
  public override suspend fun findByUserId(userId: String): EinstellungenEntity? = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM einstellungen WHERE userId = ?"
    // A statement is prepared fresh on each call. The finally block below releases it both on a
    // normal return and when binding, column lookup or reading throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1, so the single ? in the query is index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      // Columns are found by name rather than by position, so SELECT * keeps working if the column
      // order in the table changes. A column missing from the table throws
      // IllegalArgumentException here.
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
      val _columnIndexOfPrimaryColorHex: Int = getColumnIndexOrThrow(_stmt, "primaryColorHex")
      val _columnIndexOfSecondaryColorHex: Int = getColumnIndexOrThrow(_stmt, "secondaryColorHex")
      val _columnIndexOfFontScale: Int = getColumnIndexOrThrow(_stmt, "fontScale")
      val _columnIndexOfSyncIntervalMinutes: Int = getColumnIndexOrThrow(_stmt,
          "syncIntervalMinutes")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientNonce: Int = getColumnIndexOrThrow(_stmt, "clientNonce")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfChangeVector: Int = getColumnIndexOrThrow(_stmt, "changeVector")
      val _columnIndexOfSyncHash: Int = getColumnIndexOrThrow(_stmt, "syncHash")
      val _columnIndexOfPraxisNameEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "praxisNameEncrypted")
      val _columnIndexOfPraxisAnschriftEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "praxisAnschriftEncrypted")
      val _columnIndexOfPraxisTelefonEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "praxisTelefonEncrypted")
      val _columnIndexOfPraxisEmailEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "praxisEmailEncrypted")
      val _columnIndexOfLogoBase64Encrypted: Int = getColumnIndexOrThrow(_stmt,
          "logoBase64Encrypted")
      val _columnIndexOfCaldavUrlEncrypted: Int = getColumnIndexOrThrow(_stmt, "caldavUrlEncrypted")
      val _columnIndexOfCaldavUsernameEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "caldavUsernameEncrypted")
      val _columnIndexOfCaldavPasswordEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "caldavPasswordEncrypted")
      val _columnIndexOfCaldavUseDigestAuth: Int = getColumnIndexOrThrow(_stmt,
          "caldavUseDigestAuth")
      val _columnIndexOfCaldavHiddenTitlesEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "caldavHiddenTitlesEncrypted")
      val _columnIndexOfStandardTerminDauer: Int = getColumnIndexOrThrow(_stmt, "standardTerminDauer")
      val _columnIndexOfAppointmentRemindersEnabled: Int = getColumnIndexOrThrow(_stmt,
          "appointmentRemindersEnabled")
      val _columnIndexOfAppointmentReminderMinutesBefore: Int = getColumnIndexOrThrow(_stmt,
          "appointmentReminderMinutesBefore")
      val _columnIndexOfDruckmodus: Int = getColumnIndexOrThrow(_stmt, "druckmodus")
      val _columnIndexOfSmsReminderEnabled: Int = getColumnIndexOrThrow(_stmt, "smsReminderEnabled")
      val _columnIndexOfSmsReminderHoursBefore: Int = getColumnIndexOrThrow(_stmt,
          "smsReminderHoursBefore")
      val _columnIndexOfSmsReminderTemplate: Int = getColumnIndexOrThrow(_stmt, "smsReminderTemplate")
      // All 33 lookups finish before step() is called. A schema that does not match the entity
      // therefore fails even when no row matches userId.
      val _columnIndexOfBasisEncrypted: Int = getColumnIndexOrThrow(_stmt, "basisEncrypted")
      // _result is assigned exactly once: to the entity when step() lands on a row, otherwise to
      // null.
      val _result: EinstellungenEntity?
      if (_stmt.step()) {
        val _tmpUserId: String
        // Columns that are non-null in the entity are read directly with getText or getLong. Only
        // the entity's nullable properties get an isNull check first.
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpCreatedAt: Long
        // Timestamps such as createdAt and lastModified stay Long end to end; no unit conversion
        // happens in this DAO.
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpLanguageCode: String
        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
        val _tmpPrimaryColorHex: String
        _tmpPrimaryColorHex = _stmt.getText(_columnIndexOfPrimaryColorHex)
        val _tmpSecondaryColorHex: String
        _tmpSecondaryColorHex = _stmt.getText(_columnIndexOfSecondaryColorHex)
        val _tmpFontScale: Float
        // fontScale is stored as a REAL and narrowed back to Float. For example, 1.1f is bound as
        // 1.100000023841858, and toFloat() returns exactly 1.1f again.
        _tmpFontScale = _stmt.getDouble(_columnIndexOfFontScale).toFloat()
        val _tmpSyncIntervalMinutes: Int
        // Integer columns come back as Long and are narrowed with toInt(), which keeps only the
        // low 32 bits. A stored 4294967297 becomes 1.
        _tmpSyncIntervalMinutes = _stmt.getLong(_columnIndexOfSyncIntervalMinutes).toInt()
        val _tmpLastModified: Long
        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
        // isNull is checked before reading because getLong returns 0 for a NULL, which could not
        // be told apart from a real zero timestamp.
        val _tmpLastSyncedAt: Long?
        if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null
        } else {
          _tmpLastSyncedAt = _stmt.getLong(_columnIndexOfLastSyncedAt)
        }
        val _tmpIsDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
        // Booleans are stored as integers, and any nonzero value counts as true. 1, 2 and -1 all
        // read as true; only 0 reads as false.
        _tmpIsDirty = _tmp != 0
        val _tmpServerVersion: Long
        _tmpServerVersion = _stmt.getLong(_columnIndexOfServerVersion)
        val _tmpClientNonce: String?
        if (_stmt.isNull(_columnIndexOfClientNonce)) {
          _tmpClientNonce = null
        } else {
          _tmpClientNonce = _stmt.getText(_columnIndexOfClientNonce)
        }
        val _tmpDeviceId: String
        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpChangeVector: String
        _tmpChangeVector = _stmt.getText(_columnIndexOfChangeVector)
        val _tmpSyncHash: String?
        if (_stmt.isNull(_columnIndexOfSyncHash)) {
          _tmpSyncHash = null
        } else {
          _tmpSyncHash = _stmt.getText(_columnIndexOfSyncHash)
        }
        val _tmpPraxisNameEncrypted: String?
        if (_stmt.isNull(_columnIndexOfPraxisNameEncrypted)) {
          _tmpPraxisNameEncrypted = null
        } else {
          // The encrypted columns are copied exactly as stored; this DAO never decrypts or checks
          // their contents.
          _tmpPraxisNameEncrypted = _stmt.getText(_columnIndexOfPraxisNameEncrypted)
        }
        val _tmpPraxisAnschriftEncrypted: String?
        if (_stmt.isNull(_columnIndexOfPraxisAnschriftEncrypted)) {
          _tmpPraxisAnschriftEncrypted = null
        } else {
          _tmpPraxisAnschriftEncrypted = _stmt.getText(_columnIndexOfPraxisAnschriftEncrypted)
        }
        val _tmpPraxisTelefonEncrypted: String?
        if (_stmt.isNull(_columnIndexOfPraxisTelefonEncrypted)) {
          _tmpPraxisTelefonEncrypted = null
        } else {
          _tmpPraxisTelefonEncrypted = _stmt.getText(_columnIndexOfPraxisTelefonEncrypted)
        }
        val _tmpPraxisEmailEncrypted: String?
        if (_stmt.isNull(_columnIndexOfPraxisEmailEncrypted)) {
          _tmpPraxisEmailEncrypted = null
        } else {
          _tmpPraxisEmailEncrypted = _stmt.getText(_columnIndexOfPraxisEmailEncrypted)
        }
        val _tmpLogoBase64Encrypted: String?
        if (_stmt.isNull(_columnIndexOfLogoBase64Encrypted)) {
          _tmpLogoBase64Encrypted = null
        } else {
          _tmpLogoBase64Encrypted = _stmt.getText(_columnIndexOfLogoBase64Encrypted)
        }
        val _tmpCaldavUrlEncrypted: String?
        if (_stmt.isNull(_columnIndexOfCaldavUrlEncrypted)) {
          _tmpCaldavUrlEncrypted = null
        } else {
          _tmpCaldavUrlEncrypted = _stmt.getText(_columnIndexOfCaldavUrlEncrypted)
        }
        val _tmpCaldavUsernameEncrypted: String?
        if (_stmt.isNull(_columnIndexOfCaldavUsernameEncrypted)) {
          _tmpCaldavUsernameEncrypted = null
        } else {
          _tmpCaldavUsernameEncrypted = _stmt.getText(_columnIndexOfCaldavUsernameEncrypted)
        }
        val _tmpCaldavPasswordEncrypted: String?
        if (_stmt.isNull(_columnIndexOfCaldavPasswordEncrypted)) {
          _tmpCaldavPasswordEncrypted = null
        } else {
          _tmpCaldavPasswordEncrypted = _stmt.getText(_columnIndexOfCaldavPasswordEncrypted)
        }
        val _tmpCaldavUseDigestAuth: Boolean
        val _tmp_1: Int
        // This uses the same 0/1 mapping as isDirty. _tmp_1 through _tmp_3 are separate scratch
        // variables, one per boolean column.
        _tmp_1 = _stmt.getLong(_columnIndexOfCaldavUseDigestAuth).toInt()
        _tmpCaldavUseDigestAuth = _tmp_1 != 0
        val _tmpCaldavHiddenTitlesEncrypted: String?
        if (_stmt.isNull(_columnIndexOfCaldavHiddenTitlesEncrypted)) {
          _tmpCaldavHiddenTitlesEncrypted = null
        } else {
          _tmpCaldavHiddenTitlesEncrypted = _stmt.getText(_columnIndexOfCaldavHiddenTitlesEncrypted)
        }
        val _tmpStandardTerminDauer: Int
        // standardTerminDauer, appointmentReminderMinutesBefore and smsReminderHoursBefore are
        // narrowed from Long with toInt() in the same way as syncIntervalMinutes.
        _tmpStandardTerminDauer = _stmt.getLong(_columnIndexOfStandardTerminDauer).toInt()
        val _tmpAppointmentRemindersEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfAppointmentRemindersEnabled).toInt()
        _tmpAppointmentRemindersEnabled = _tmp_2 != 0
        val _tmpAppointmentReminderMinutesBefore: Int
        _tmpAppointmentReminderMinutesBefore =
            _stmt.getLong(_columnIndexOfAppointmentReminderMinutesBefore).toInt()
        val _tmpDruckmodus: String
        // druckmodus and smsReminderTemplate are read as raw text. Nothing here checks them
        // against a fixed set of values or a template syntax.
        _tmpDruckmodus = _stmt.getText(_columnIndexOfDruckmodus)
        val _tmpSmsReminderEnabled: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfSmsReminderEnabled).toInt()
        _tmpSmsReminderEnabled = _tmp_3 != 0
        val _tmpSmsReminderHoursBefore: Int
        _tmpSmsReminderHoursBefore = _stmt.getLong(_columnIndexOfSmsReminderHoursBefore).toInt()
        val _tmpSmsReminderTemplate: String
        _tmpSmsReminderTemplate = _stmt.getText(_columnIndexOfSmsReminderTemplate)
        val _tmpBasisEncrypted: String?
        if (_stmt.isNull(_columnIndexOfBasisEncrypted)) {
          _tmpBasisEncrypted = null
        } else {
          _tmpBasisEncrypted = _stmt.getText(_columnIndexOfBasisEncrypted)
        }
        // Arguments are passed by position, so their order must match EinstellungenEntity's
        // constructor. Adding, removing or reordering a property means changing this call, the
        // column lookups and both adapters together.
        _result =
            EinstellungenEntity(_tmpUserId,_tmpCreatedAt,_tmpLanguageCode,_tmpPrimaryColorHex,_tmpSecondaryColorHex,_tmpFontScale,_tmpSyncIntervalMinutes,_tmpLastModified,_tmpLastSyncedAt,_tmpIsDirty,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpPraxisNameEncrypted,_tmpPraxisAnschriftEncrypted,_tmpPraxisTelefonEncrypted,_tmpPraxisEmailEncrypted,_tmpLogoBase64Encrypted,_tmpCaldavUrlEncrypted,_tmpCaldavUsernameEncrypted,_tmpCaldavPasswordEncrypted,_tmpCaldavUseDigestAuth,_tmpCaldavHiddenTitlesEncrypted,_tmpStandardTerminDauer,_tmpAppointmentRemindersEnabled,_tmpAppointmentReminderMinutesBefore,_tmpDruckmodus,_tmpSmsReminderEnabled,_tmpSmsReminderHoursBefore,_tmpSmsReminderTemplate,_tmpBasisEncrypted)
      } else {
        // A missing row produces null rather than an exception, so callers must handle the null
        // result.
        _result = null
      }
      // The labelled return hands _result back out of the performSuspending block as the value of
      // the suspend function.
      return@performSuspending _result
    } finally {
      // Only the statement is closed here. The connection belongs to performSuspending, which
      // releases it after the block.
      _stmt.close()
    }
  }

  /**
   * This is not a suspend function; it only builds the flow. The query first runs when the flow is
   * collected and runs again after each change Room reports for einstellungen. The flow emits null
   * while no row exists for userId.
   */
  public override fun observeByUserId(userId: String): Flow<EinstellungenEntity?> {
    // The SQL text is created once per flow and reused by every run of the block below, and each
    // run prepares its own statement from it.
    val _sql: String = "SELECT * FROM einstellungen WHERE userId = ?"
    // false means each run is not wrapped in a transaction. arrayOf("einstellungen") lists the
    // tables whose changes trigger a new run, so writes to any other table never refresh this
    // flow.
    return createFlow(__db, false, arrayOf("einstellungen")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // userId is captured from the outer call and bound again on every run.
        _stmt.bindText(_argIndex, userId)
        // Indexes are looked up again on every emission because each run works on a new statement.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _columnIndexOfPrimaryColorHex: Int = getColumnIndexOrThrow(_stmt, "primaryColorHex")
        val _columnIndexOfSecondaryColorHex: Int = getColumnIndexOrThrow(_stmt, "secondaryColorHex")
        val _columnIndexOfFontScale: Int = getColumnIndexOrThrow(_stmt, "fontScale")
        val _columnIndexOfSyncIntervalMinutes: Int = getColumnIndexOrThrow(_stmt,
            "syncIntervalMinutes")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
        val _columnIndexOfClientNonce: Int = getColumnIndexOrThrow(_stmt, "clientNonce")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfChangeVector: Int = getColumnIndexOrThrow(_stmt, "changeVector")
        val _columnIndexOfSyncHash: Int = getColumnIndexOrThrow(_stmt, "syncHash")
        val _columnIndexOfPraxisNameEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "praxisNameEncrypted")
        val _columnIndexOfPraxisAnschriftEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "praxisAnschriftEncrypted")
        val _columnIndexOfPraxisTelefonEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "praxisTelefonEncrypted")
        val _columnIndexOfPraxisEmailEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "praxisEmailEncrypted")
        val _columnIndexOfLogoBase64Encrypted: Int = getColumnIndexOrThrow(_stmt,
            "logoBase64Encrypted")
        val _columnIndexOfCaldavUrlEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "caldavUrlEncrypted")
        val _columnIndexOfCaldavUsernameEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "caldavUsernameEncrypted")
        val _columnIndexOfCaldavPasswordEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "caldavPasswordEncrypted")
        val _columnIndexOfCaldavUseDigestAuth: Int = getColumnIndexOrThrow(_stmt,
            "caldavUseDigestAuth")
        val _columnIndexOfCaldavHiddenTitlesEncrypted: Int = getColumnIndexOrThrow(_stmt,
            "caldavHiddenTitlesEncrypted")
        val _columnIndexOfStandardTerminDauer: Int = getColumnIndexOrThrow(_stmt,
            "standardTerminDauer")
        val _columnIndexOfAppointmentRemindersEnabled: Int = getColumnIndexOrThrow(_stmt,
            "appointmentRemindersEnabled")
        val _columnIndexOfAppointmentReminderMinutesBefore: Int = getColumnIndexOrThrow(_stmt,
            "appointmentReminderMinutesBefore")
        val _columnIndexOfDruckmodus: Int = getColumnIndexOrThrow(_stmt, "druckmodus")
        val _columnIndexOfSmsReminderEnabled: Int = getColumnIndexOrThrow(_stmt,
            "smsReminderEnabled")
        val _columnIndexOfSmsReminderHoursBefore: Int = getColumnIndexOrThrow(_stmt,
            "smsReminderHoursBefore")
        val _columnIndexOfSmsReminderTemplate: Int = getColumnIndexOrThrow(_stmt,
            "smsReminderTemplate")
        val _columnIndexOfBasisEncrypted: Int = getColumnIndexOrThrow(_stmt, "basisEncrypted")
        val _result: EinstellungenEntity?
        if (_stmt.step()) {
          // From here on, the row mapping matches findByUserId line for line. A change to how one
          // column is read has to be made in both places, or the two read paths will disagree.
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpPrimaryColorHex: String
          _tmpPrimaryColorHex = _stmt.getText(_columnIndexOfPrimaryColorHex)
          val _tmpSecondaryColorHex: String
          _tmpSecondaryColorHex = _stmt.getText(_columnIndexOfSecondaryColorHex)
          val _tmpFontScale: Float
          // This is the same REAL-to-Float narrowing as in findByUserId, so an observed fontScale
          // equals a fetched one.
          _tmpFontScale = _stmt.getDouble(_columnIndexOfFontScale).toFloat()
          val _tmpSyncIntervalMinutes: Int
          _tmpSyncIntervalMinutes = _stmt.getLong(_columnIndexOfSyncIntervalMinutes).toInt()
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpLastSyncedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
            _tmpLastSyncedAt = null
          } else {
            _tmpLastSyncedAt = _stmt.getLong(_columnIndexOfLastSyncedAt)
          }
          val _tmpIsDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp != 0
          val _tmpServerVersion: Long
          _tmpServerVersion = _stmt.getLong(_columnIndexOfServerVersion)
          val _tmpClientNonce: String?
          if (_stmt.isNull(_columnIndexOfClientNonce)) {
            _tmpClientNonce = null
          } else {
            _tmpClientNonce = _stmt.getText(_columnIndexOfClientNonce)
          }
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpChangeVector: String
          _tmpChangeVector = _stmt.getText(_columnIndexOfChangeVector)
          val _tmpSyncHash: String?
          if (_stmt.isNull(_columnIndexOfSyncHash)) {
            _tmpSyncHash = null
          } else {
            _tmpSyncHash = _stmt.getText(_columnIndexOfSyncHash)
          }
          val _tmpPraxisNameEncrypted: String?
          if (_stmt.isNull(_columnIndexOfPraxisNameEncrypted)) {
            _tmpPraxisNameEncrypted = null
          } else {
            _tmpPraxisNameEncrypted = _stmt.getText(_columnIndexOfPraxisNameEncrypted)
          }
          val _tmpPraxisAnschriftEncrypted: String?
          if (_stmt.isNull(_columnIndexOfPraxisAnschriftEncrypted)) {
            _tmpPraxisAnschriftEncrypted = null
          } else {
            _tmpPraxisAnschriftEncrypted = _stmt.getText(_columnIndexOfPraxisAnschriftEncrypted)
          }
          val _tmpPraxisTelefonEncrypted: String?
          if (_stmt.isNull(_columnIndexOfPraxisTelefonEncrypted)) {
            _tmpPraxisTelefonEncrypted = null
          } else {
            _tmpPraxisTelefonEncrypted = _stmt.getText(_columnIndexOfPraxisTelefonEncrypted)
          }
          val _tmpPraxisEmailEncrypted: String?
          if (_stmt.isNull(_columnIndexOfPraxisEmailEncrypted)) {
            _tmpPraxisEmailEncrypted = null
          } else {
            _tmpPraxisEmailEncrypted = _stmt.getText(_columnIndexOfPraxisEmailEncrypted)
          }
          val _tmpLogoBase64Encrypted: String?
          if (_stmt.isNull(_columnIndexOfLogoBase64Encrypted)) {
            _tmpLogoBase64Encrypted = null
          } else {
            _tmpLogoBase64Encrypted = _stmt.getText(_columnIndexOfLogoBase64Encrypted)
          }
          val _tmpCaldavUrlEncrypted: String?
          if (_stmt.isNull(_columnIndexOfCaldavUrlEncrypted)) {
            _tmpCaldavUrlEncrypted = null
          } else {
            _tmpCaldavUrlEncrypted = _stmt.getText(_columnIndexOfCaldavUrlEncrypted)
          }
          val _tmpCaldavUsernameEncrypted: String?
          if (_stmt.isNull(_columnIndexOfCaldavUsernameEncrypted)) {
            _tmpCaldavUsernameEncrypted = null
          } else {
            _tmpCaldavUsernameEncrypted = _stmt.getText(_columnIndexOfCaldavUsernameEncrypted)
          }
          val _tmpCaldavPasswordEncrypted: String?
          if (_stmt.isNull(_columnIndexOfCaldavPasswordEncrypted)) {
            _tmpCaldavPasswordEncrypted = null
          } else {
            _tmpCaldavPasswordEncrypted = _stmt.getText(_columnIndexOfCaldavPasswordEncrypted)
          }
          val _tmpCaldavUseDigestAuth: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCaldavUseDigestAuth).toInt()
          _tmpCaldavUseDigestAuth = _tmp_1 != 0
          val _tmpCaldavHiddenTitlesEncrypted: String?
          if (_stmt.isNull(_columnIndexOfCaldavHiddenTitlesEncrypted)) {
            _tmpCaldavHiddenTitlesEncrypted = null
          } else {
            _tmpCaldavHiddenTitlesEncrypted = _stmt.getText(_columnIndexOfCaldavHiddenTitlesEncrypted)
          }
          val _tmpStandardTerminDauer: Int
          _tmpStandardTerminDauer = _stmt.getLong(_columnIndexOfStandardTerminDauer).toInt()
          val _tmpAppointmentRemindersEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAppointmentRemindersEnabled).toInt()
          _tmpAppointmentRemindersEnabled = _tmp_2 != 0
          val _tmpAppointmentReminderMinutesBefore: Int
          _tmpAppointmentReminderMinutesBefore =
              _stmt.getLong(_columnIndexOfAppointmentReminderMinutesBefore).toInt()
          val _tmpDruckmodus: String
          _tmpDruckmodus = _stmt.getText(_columnIndexOfDruckmodus)
          val _tmpSmsReminderEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfSmsReminderEnabled).toInt()
          _tmpSmsReminderEnabled = _tmp_3 != 0
          val _tmpSmsReminderHoursBefore: Int
          _tmpSmsReminderHoursBefore = _stmt.getLong(_columnIndexOfSmsReminderHoursBefore).toInt()
          val _tmpSmsReminderTemplate: String
          _tmpSmsReminderTemplate = _stmt.getText(_columnIndexOfSmsReminderTemplate)
          val _tmpBasisEncrypted: String?
          if (_stmt.isNull(_columnIndexOfBasisEncrypted)) {
            _tmpBasisEncrypted = null
          } else {
            _tmpBasisEncrypted = _stmt.getText(_columnIndexOfBasisEncrypted)
          }
          _result =
              EinstellungenEntity(_tmpUserId,_tmpCreatedAt,_tmpLanguageCode,_tmpPrimaryColorHex,_tmpSecondaryColorHex,_tmpFontScale,_tmpSyncIntervalMinutes,_tmpLastModified,_tmpLastSyncedAt,_tmpIsDirty,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpPraxisNameEncrypted,_tmpPraxisAnschriftEncrypted,_tmpPraxisTelefonEncrypted,_tmpPraxisEmailEncrypted,_tmpLogoBase64Encrypted,_tmpCaldavUrlEncrypted,_tmpCaldavUsernameEncrypted,_tmpCaldavPasswordEncrypted,_tmpCaldavUseDigestAuth,_tmpCaldavHiddenTitlesEncrypted,_tmpStandardTerminDauer,_tmpAppointmentRemindersEnabled,_tmpAppointmentReminderMinutesBefore,_tmpDruckmodus,_tmpSmsReminderEnabled,_tmpSmsReminderHoursBefore,_tmpSmsReminderTemplate,_tmpBasisEncrypted)
        } else {
          _result = null
        }
        // Returning from the createFlow block produces one emission, which is the entity or null.
        return@createFlow _result
      } finally {
        // Closing inside finally means a failed run does not leave its statement open while the
        // flow waits for the next change.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a SQLite text, integer or real
     * value, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
