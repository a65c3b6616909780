/*
 * Maps UserEntity to and from the users table through Room's driver API. One upsert adapter pairs
 * an INSERT with an UPDATE keyed on id, and bindUser fills both. All three SELECTs share readUser,
 * which resolves columns by name and steps at most once. Writes run writable inside a transaction
 * and reads run read-only outside one. observeUser builds a flow that reruns its query whenever
 * users changes.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Reads and writes the users table.
 */
public class UserDaoImpl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase = __db

  /**
   * Room's upsert: INSERT, and on a conflict an UPDATE of the row with the same id. The row is never replaced, which
   * would delete it first and cascade through the users' foreign keys (customers, appointments ...).
   */
  private val __upsertAdapterOfUserEntity: EntityUpsertAdapter<UserEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<UserEntity>() {
    // Nine placeholders in column order, which bindUser fills as positions 1 to 9.
    public override fun createQuery(): String =
        "INSERT INTO `users` (`id`,`email`,`serverSalt`,`backupKey`,`createdAt`,`lastLoginAt`,`subscriptionValidUntil`,`isActive`,`emailVerified`) VALUES (?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: UserEntity) = bindUser(statement, entity)
  },
      object : EntityDeleteOrUpdateAdapter<UserEntity>() {
    public override fun createQuery(): String =
        "UPDATE `users` SET `id` = ?,`email` = ?,`serverSalt` = ?,`backupKey` = ?,`createdAt` = ?,`lastLoginAt` = ?,`subscriptionValidUntil` = ?,`isActive` = ?,`emailVerified` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
      bindUser(statement, entity)
      // Position 10 is the WHERE id. Because SET id binds the same value, an update never changes
      // a row's id.
      statement.bindText(10, entity.id)
    }
  })

  /**
   * Both statements share this binder, so their first nine positions must keep the same column
   * order.
   */
  private fun bindUser(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.email)
    statement.bindText(3, entity.serverSalt)
    // The Elvis branch runs only when the field is null: bindText returns Unit, not null, so a
    // present key is never overwritten by bindNull. The same holds for the two nullable Longs
    // below.
    entity.backupKey?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    statement.bindLong(5, entity.createdAt)
    entity.lastLoginAt?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
    entity.subscriptionValidUntil?.let { statement.bindLong(7, it) } ?: statement.bindNull(7)
    // Booleans are stored as 1 or 0; readUser turns any non-zero value back into true.
    statement.bindLong(8, if (entity.isActive) 1L else 0L)
    statement.bindLong(9, if (entity.emailVerified) 1L else 0L)
  }

  /**
   * On an id conflict the adapter's UPDATE runs inside the same transaction as the failed INSERT.
   */
  public override suspend fun upsertUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfUserEntity.upsert(_connection, user)
  }

  /**
   * Only the row with this id is removed; an unknown id deletes nothing.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM users WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun findById(id: String): UserEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM users WHERE id = ? LIMIT 1")
    try {
      _stmt.bindText(1, id)
      // LIMIT 1 and readUser's single step give at most one user; an unknown id gives null.
      readUser(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /** Emits the user again whenever the users table changes; null while no such row exists. */
  public override fun observeUser(id: String): Flow<UserEntity?> = createFlow(__db, false,
      arrayOf("users")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM users WHERE id = ? LIMIT 1")
    // Each emission prepares and closes its own statement. The false passed to createFlow keeps
    // the query outside a transaction.
    try {
      _stmt.bindText(1, id)
      readUser(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /** The user who logged in last on this device. */
  public override suspend fun getLocalUser(): UserEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM users ORDER BY lastLoginAt DESC LIMIT 1")
    try {
      // Nothing is bound because there is no WHERE. SQLite sorts NULL lowest, so under DESC the
      // users with no lastLoginAt come after all users that have one. An empty table gives null.
      readUser(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /** Steps once and maps the row of a SELECT * on users, or null when there is none. */
  private fun readUser(_stmt: SQLiteStatement): UserEntity? {
    // SELECT * gives no fixed column order, so each index is looked up by name. A missing column
    // throws here, before any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
    val _columnIndexOfServerSalt: Int = getColumnIndexOrThrow(_stmt, "serverSalt")
    val _columnIndexOfBackupKey: Int = getColumnIndexOrThrow(_stmt, "backupKey")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
    val _columnIndexOfSubscriptionValidUntil: Int = getColumnIndexOrThrow(_stmt, "subscriptionValidUntil")
    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
    val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
    // Only the first row is read; any further row is ignored.
    if (!_stmt.step()) return null
    // Arguments follow UserEntity's constructor order, and the three nullable columns are checked
    // with isNull before they are read.
    return UserEntity(
      _stmt.getText(_columnIndexOfId),
      _stmt.getText(_columnIndexOfEmail),
      _stmt.getText(_columnIndexOfServerSalt),
      if (_stmt.isNull(_columnIndexOfBackupKey)) null else _stmt.getText(_columnIndexOfBackupKey),
      _stmt.getLong(_columnIndexOfCreatedAt),
      if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt),
      if (_stmt.isNull(_columnIndexOfSubscriptionValidUntil)) null else _stmt.getLong(_columnIndexOfSubscriptionValidUntil),
      _stmt.getLong(_columnIndexOfIsActive) != 0L,
      _stmt.getLong(_columnIndexOfEmailVerified) != 0L,
    )
  }

  public companion object {
    /** No column needs a type converter. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
