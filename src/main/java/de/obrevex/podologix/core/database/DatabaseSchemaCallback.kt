/*
 * Describes the app's local SQLite schema to Room. It creates twelve tables with their indices and
 * foreign keys, can drop them again, turns on foreign-key enforcement when the database opens, and
 * after a migration checks that every table on disk has the expected shape. createAllTables and
 * onValidateSchema state the same schema twice: once as SQL and once as TableInfo objects. The two
 * must therefore change together, along with the identity hash written into room_master_table.
 * Room decides the order of calls: creation or migration first, then validation of the migrated
 * file, then onOpen.
 */
package de.obrevex.podologix.core.database

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 22 is the schema version; the first string is the schema identity hash and must equal the value
 * written into room_master_table at the end of createAllTables, and the last string
 * is the legacy hash, which is checked only when the stored hash does not match the first one.
 */
class DatabaseSchemaCallback(private val database: PodologixDatabase_Impl) :
    RoomOpenDelegate(22, "776e0c772cc273e4e7682579b2f5eb36", "7082a96b72e06f159eac7c35a86100ec") {
    /**
     * Builds the full schema on an empty database. Every statement uses IF NOT EXISTS, so tables
     * that already exist are left as they are and not altered. Running this against an older
     * layout adds no missing columns; onValidateSchema is what detects that. Parent tables mostly
     * come before their children, but behandlungstagebuch names verordnungen before that table
     * exists. SQLite accepts this because it only looks up a foreign key's parent table when rows
     * are written.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // users declares no foreign keys, but every table below except einstellungen references
        // it. Each column marked NOT NULL here is declared with notNull = true in
        // onValidateSchema, and the two lists must stay in step column for column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `serverSalt` TEXT NOT NULL, `backupKey` TEXT, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER, `subscriptionValidUntil` INTEGER, `isActive` INTEGER NOT NULL, `emailVerified` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Every column here, including the sync bookkeeping ones such as isDirty, serverVersion
        // and changeVector, is mirrored in _columnsKunden. With foreign keys enabled in onOpen, ON
        // DELETE CASCADE on userId means that deleting a users row removes that user's kunden
        // rows. Those deletions then cascade further into the tables that reference kunden.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kunden` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, `anredeEncrypted` TEXT, `titelEncrypted` TEXT, `vornameEncrypted` TEXT, `nachnameEncrypted` TEXT, `geburtsdatumEncrypted` TEXT, `strasseEncrypted` TEXT, `plzEncrypted` TEXT, `ortEncrypted` TEXT, `telefonEncrypted` TEXT, `mobilEncrypted` TEXT, `emailEncrypted` TEXT, `notizenEncrypted` TEXT, `diagnoseEncrypted` TEXT, `schmerzEncrypted` TEXT, `anamneseEncrypted` TEXT, `hasFussPunkte` INTEGER NOT NULL, `fotoCount` INTEGER NOT NULL, `customerNumber` INTEGER, `smsReminderOptOut` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The three kunden indices must match the Index entries in onValidateSchema in column
        // list, column order and uniqueness, because those entries are compared with what SQLite
        // reports for this table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_kunden_userId` ON `kunden` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_kunden_userId_isDirty` ON `kunden` (`userId`, `isDirty`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_kunden_userId_serverVersion` ON `kunden` (`userId`, `serverVersion`)")
        // appointments has two parents with different delete rules. Removing a user deletes that
        // user's appointments, while removing a kunde only sets kundeId to NULL, which is why
        // kundeId is nullable. Example: deleting kunde K, who has two appointments, leaves both
        // rows in place with kundeId = NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `appointments` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kundeId` TEXT, `caldavUid` TEXT, `caldavEtag` TEXT, `caldavUrl` TEXT, `createdAt` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `titleEncrypted` TEXT, `descriptionEncrypted` TEXT, `locationEncrypted` TEXT, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, `colorHex` TEXT, `durationMinutes` INTEGER NOT NULL, `type` TEXT NOT NULL, `attendanceStatus` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_appointments_userId` ON `appointments` (`userId`)")
        // The composite (userId, startTime) keeps one user's appointments ordered by startTime
        // inside the index, so range lookups per user can read them in order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_appointments_userId_startTime` ON `appointments` (`userId`, `startTime`)")
        // SQLite does not index foreign-key child columns by itself. This index spares the SET
        // NULL step that runs on a kunde deletion from scanning every appointment.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_appointments_kundeId` ON `appointments` (`kundeId`)")
        // Four foreign keys apply here. Deleting the user or the kunde deletes these entries,
        // while deleting the linked appointment or verordnung only clears terminId or
        // verordnungId. behandlungsbilder cascades from this table via eintragId, so deleting a
        // kunde removes its entries and also their images, both through the entries and directly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `behandlungstagebuch` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kundeId` TEXT NOT NULL, `terminId` TEXT, `verordnungId` TEXT, `createdAt` INTEGER NOT NULL, `datum` INTEGER NOT NULL, `diagnoseEncrypted` TEXT, `behandlungEncrypted` TEXT, `materialienEncrypted` TEXT, `empfehlungenEncrypted` TEXT, `notizenEncrypted` TEXT, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, `bildCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`terminId`) REFERENCES `appointments`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`verordnungId`) REFERENCES `verordnungen`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungstagebuch_userId` ON `behandlungstagebuch` (`userId`)")
        // (kundeId, datum) keeps one kunde's entries sorted by datum within the index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungstagebuch_kundeId_datum` ON `behandlungstagebuch` (`kundeId`, `datum`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungstagebuch_terminId` ON `behandlungstagebuch` (`terminId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungstagebuch_verordnungId` ON `behandlungstagebuch` (`verordnungId`)")
        // Images depend on three parents, all with CASCADE. An image row disappears as soon as its
        // user, its kunde or its behandlungstagebuch entry is deleted. thumbnailEncrypted,
        // contentHash, fileName and mimeType are NOT NULL, so every insert must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `behandlungsbilder` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kundeId` TEXT NOT NULL, `eintragId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `thumbnailEncrypted` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `originalWidth` INTEGER, `originalHeight` INTEGER, `contentHash` TEXT NOT NULL, `fileHash` TEXT, `fileSize` INTEGER, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`eintragId`) REFERENCES `behandlungstagebuch`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungsbilder_userId` ON `behandlungsbilder` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungsbilder_kundeId` ON `behandlungsbilder` (`kundeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungsbilder_eintragId` ON `behandlungsbilder` (`eintragId`)")
        // contentHash has its own index so lookups by hash avoid a table scan. The index is not
        // UNIQUE, so two image rows may share the same hash.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_behandlungsbilder_contentHash` ON `behandlungsbilder` (`contentHash`)")
        // einstellungen is keyed by userId alone, so it holds at most one row per user. Unlike the
        // other user-scoped tables, it has no foreign key to users: deleting a user leaves this
        // row in place even with enforcement on. fontScale is the only REAL column in the schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `einstellungen` (`userId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `primaryColorHex` TEXT NOT NULL, `secondaryColorHex` TEXT NOT NULL, `fontScale` REAL NOT NULL, `syncIntervalMinutes` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `isDirty` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `praxisNameEncrypted` TEXT, `praxisAnschriftEncrypted` TEXT, `praxisTelefonEncrypted` TEXT, `praxisEmailEncrypted` TEXT, `logoBase64Encrypted` TEXT, `caldavUrlEncrypted` TEXT, `caldavUsernameEncrypted` TEXT, `caldavPasswordEncrypted` TEXT, `caldavUseDigestAuth` INTEGER NOT NULL, `caldavHiddenTitlesEncrypted` TEXT, `standardTerminDauer` INTEGER NOT NULL, `appointmentRemindersEnabled` INTEGER NOT NULL, `appointmentReminderMinutesBefore` INTEGER NOT NULL, `druckmodus` TEXT NOT NULL, `smsReminderEnabled` INTEGER NOT NULL, `smsReminderHoursBefore` INTEGER NOT NULL, `smsReminderTemplate` TEXT NOT NULL, `basisEncrypted` TEXT, PRIMARY KEY(`userId`))")
        // The composite key (entityId, entityType) lets the same id be recorded once per entity
        // type; a second insert of the same pair conflicts. syncedAt is nullable. The two indices
        // ending in syncedAt let rows be found per user or per entity type, ordered by that value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deleted_entities` (`entityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, `syncedAt` INTEGER, PRIMARY KEY(`entityId`, `entityType`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_entities_userId` ON `deleted_entities` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_entities_userId_syncedAt` ON `deleted_entities` (`userId`, `syncedAt`)")
        // Because this index starts with entityType, rows of one type can be read in syncedAt
        // order without a userId filter.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_entities_entityType_syncedAt` ON `deleted_entities` (`entityType`, `syncedAt`)")
        // dependsOnOperationId points back into sync_operations with SET NULL, so deleting an
        // operation detaches the operations that depend on it instead of deleting them. Example:
        // if B depends on A and A is deleted, B stays with dependsOnOperationId = NULL. The
        // referenced id is this table's primary key, which SQLite accepts as a parent key without
        // an extra unique index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_operations` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityId` TEXT NOT NULL, `operationType` TEXT NOT NULL, `payloadEncrypted` TEXT, `createdAt` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `nextRetryAt` INTEGER, `status` TEXT NOT NULL, `errorMessage` TEXT, `dependsOnOperationId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`dependsOnOperationId`) REFERENCES `sync_operations`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        // sync_operations has five indices. Their names, columns and orders must match the five
        // Index entries in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_operations_userId_status` ON `sync_operations` (`userId`, `status`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_operations_userId_entityType_status` ON `sync_operations` (`userId`, `entityType`, `status`)")
        // (entityType, entityId) lets all queued operations for one record be found through the
        // index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_operations_entityType_entityId` ON `sync_operations` (`entityType`, `entityId`)")
        // (status, nextRetryAt) keeps rows of one status ordered by nextRetryAt. nextRetryAt is
        // nullable, and in ascending order SQLite sorts NULLs first.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_operations_status_nextRetryAt` ON `sync_operations` (`status`, `nextRetryAt`)")
        // Indexing dependsOnOperationId lets SQLite find dependent rows through the index when it
        // applies SET NULL on a parent delete, instead of scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_operations_dependsOnOperationId` ON `sync_operations` (`dependsOnOperationId`)")
        // There is one row per (userId, entityType) pair, holding a required INTEGER syncToken.
        // The two key columns get positions 1 and 2 in _columnsSyncState, in this same order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_state` (`userId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `syncToken` INTEGER NOT NULL, `lastSyncedAt` INTEGER, PRIMARY KEY(`userId`, `entityType`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_state_userId` ON `sync_state` (`userId`)")
        // verordnungen is created after behandlungstagebuch even though that table references it;
        // see the note on createAllTables. When a verordnung is deleted, the behandlungstagebuch
        // entries pointing to it remain, with verordnungId set to NULL. Deleting the kunde, by
        // contrast, deletes the verordnung itself.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `verordnungen` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kundeId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `ausstellungsdatum` INTEGER NOT NULL, `diagnoseEncrypted` TEXT, `verordnenderArztEncrypted` TEXT, `frequenzEncrypted` TEXT, `verordneteEinheiten` INTEGER NOT NULL, `gueltigBis` INTEGER, `notizenEncrypted` TEXT, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_verordnungen_userId` ON `verordnungen` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_verordnungen_kundeId` ON `verordnungen` (`kundeId`)")
        // dokumentvorlagen depends only on users. reihenfolge, beiNeuaufnahme, aktiv and
        // seitenzahl are NOT NULL integers, so inserts must provide them. No statement in
        // createAllTables declares a DEFAULT clause, which is why every Column in onValidateSchema
        // passes null as its default value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dokumentvorlagen` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `titelEncrypted` TEXT NOT NULL, `reihenfolge` INTEGER NOT NULL, `beiNeuaufnahme` INTEGER NOT NULL, `aktiv` INTEGER NOT NULL, `seitenzahl` INTEGER NOT NULL, `felderJson` TEXT NOT NULL, `dateiGroesse` INTEGER NOT NULL, `dateiHash` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dokumentvorlagen_userId` ON `dokumentvorlagen` (`userId`)")
        // vorlageId is nullable and indexed but has no foreign key to dokumentvorlagen. Deleting a
        // template therefore neither clears nor blocks this value. The template's title and hash
        // are stored on the row itself, in vorlageTitelEncrypted and vorlageHash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `unterschriebene_dokumente` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kundeId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `vorlageId` TEXT, `vorlageTitelEncrypted` TEXT NOT NULL, `vorlageHash` TEXT NOT NULL, `unterschriebenAm` INTEGER NOT NULL, `geraet` TEXT NOT NULL, `dokumentHash` TEXT NOT NULL, `dateiGroesse` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `serverVersion` INTEGER NOT NULL, `clientNonce` TEXT, `deviceId` TEXT NOT NULL, `changeVector` TEXT NOT NULL, `syncHash` TEXT, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_userId` ON `unterschriebene_dokumente` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_kundeId` ON `unterschriebene_dokumente` (`kundeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_vorlageId` ON `unterschriebene_dokumente` (`vorlageId`)")
        // room_master_table is Room's own bookkeeping table, not one of the entity tables.
        // dropAllTables leaves it in place, and onValidateSchema does not check it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row no matter how often this
        // runs. Room compares this stored hash on later opens. If any table definition above
        // changes while this value and the matching constructor argument stay the same, a file
        // with the old layout still passes that hash check.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '776e0c772cc273e4e7682579b2f5eb36')")
    }

    /**
     * Removes the twelve entity tables so createAllTables can rebuild them. In SQLite, dropping a
     * table also removes its indices, so no index is dropped separately. If foreign keys are
     * enforced on the connection, SQLite runs an implicit delete on each table it drops. The
     * CASCADE and SET NULL rules then act on child rows before those child tables are dropped in
     * turn.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // users is dropped first. Under enforcement, its implicit delete cascades into most other
        // tables before they are dropped themselves.
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `kunden`")
        connection.execSQL("DROP TABLE IF EXISTS `appointments`")
        connection.execSQL("DROP TABLE IF EXISTS `behandlungstagebuch`")
        connection.execSQL("DROP TABLE IF EXISTS `behandlungsbilder`")
        connection.execSQL("DROP TABLE IF EXISTS `einstellungen`")
        connection.execSQL("DROP TABLE IF EXISTS `deleted_entities`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_operations`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_state`")
        connection.execSQL("DROP TABLE IF EXISTS `verordnungen`")
        connection.execSQL("DROP TABLE IF EXISTS `dokumentvorlagen`")
        connection.execSQL("DROP TABLE IF EXISTS `unterschriebene_dokumente`")
    }

    /**
     * Left empty, so no extra work runs after the tables are first created.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs when Room opens the database, after any creation or migration has finished.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the open connection to the database object so its invalidation tracking is set up
        // on this connection.
        database.initInvalidationTracker(connection)
    }

    /**
     * Room calls this before any migration step runs.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        // Drops Room's full-text sync triggers so migration steps can change tables without those
        // triggers firing. createAllTables here creates no triggers, so a database it built has
        // none of that kind to drop.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Left empty, so nothing runs once migrations are done.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Compares each of the twelve tables on disk with the expected shape, in the same order
     * createAllTables creates them. It returns at the first mismatch, with a message that names
     * the table and its entity class and prints both the expected and the found TableInfo. Only
     * when all twelve match does it reach the final valid result. A failed result makes Room
     * reject the database instead of running queries against the wrong layout.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys are column names. Each Column gives the name, the declared type, notNull, the
        // position in the primary key (0 for none), the default value (null throughout this
        // method) and the origin marker that TableInfo uses when comparing defaults.
        val _columnsUsers: MutableMap<String, Column> = mutableMapOf()
        // Position 1 marks id as the only primary-key column, matching PRIMARY KEY(`id`) in
        // createAllTables. A composite key numbers its columns 1, 2 and so on, as deleted_entities
        // and sync_state do further down.
        _columnsUsers.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", Column("email", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("serverSalt", Column("serverSalt", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here because backupKey has no NOT NULL in the CREATE statement.
        // Flipping the flag on only one side makes this table fail validation.
        _columnsUsers.put("backupKey", Column("backupKey", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("lastLoginAt", Column("lastLoginAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscriptionValidUntil", Column("subscriptionValidUntil", "INTEGER",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("isActive", Column("isActive", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("emailVerified", Column("emailVerified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // users has no foreign keys or indices in createAllTables, so both expected sets stay
        // empty.
        val _foreignKeysUsers: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<Index> = mutableSetOf()
        // The expected description combines the column map and the two sets under the table name
        // "users".
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        // Reads the table's live layout from SQLite. A table that does not exist reads back with
        // no columns and so cannot equal the expected description.
        val _existingUsers: TableInfo = TableInfo.read(connection, "users")
        // TableInfo equality compares columns by name, nullability, primary-key position and type
        // affinity rather than exact type text, then compares foreign keys and indices.
        if (!_infoUsers.equals(_existingUsers)) {
            // The message is built only on failure. It is the text shown when the schema is
            // rejected, and the entity class name in it points to the definition that disagrees.
            return ValidationResult(false,
                    "users(de.obrevex.podologix.core.database.entity.UserEntity).\n Expected:\n$_infoUsers\n Found:\n$_existingUsers"
            )
        }
        // kunden is checked next against all 32 columns of its CREATE statement. The map is
        // matched by column name, so the order of the put calls does not affect the result.
        val _columnsKunden: MutableMap<String, Column> = mutableMapOf()
        _columnsKunden.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("lastModified", Column("lastModified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("serverVersion", Column("serverVersion", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // As far as the schema is concerned, the *Encrypted columns are plain nullable TEXT;
        // nothing here constrains their content.
        _columnsKunden.put("anredeEncrypted", Column("anredeEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("titelEncrypted", Column("titelEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("vornameEncrypted", Column("vornameEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("nachnameEncrypted", Column("nachnameEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("geburtsdatumEncrypted", Column("geburtsdatumEncrypted", "TEXT", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("strasseEncrypted", Column("strasseEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("plzEncrypted", Column("plzEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("ortEncrypted", Column("ortEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("telefonEncrypted", Column("telefonEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("mobilEncrypted", Column("mobilEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("emailEncrypted", Column("emailEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("notizenEncrypted", Column("notizenEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("diagnoseEncrypted", Column("diagnoseEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("schmerzEncrypted", Column("schmerzEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("anamneseEncrypted", Column("anamneseEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("hasFussPunkte", Column("hasFussPunkte", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("fotoCount", Column("fotoCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // customerNumber is a nullable INTEGER with no UNIQUE index, so the schema lets several
        // kunden share a number or have none.
        _columnsKunden.put("customerNumber", Column("customerNumber", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsKunden.put("smsReminderOptOut", Column("smsReminderOptOut", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKunden: MutableSet<ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are, in order: referenced table, ON DELETE action, ON UPDATE
        // action, local columns and referenced columns. The action strings must be spelled the way
        // SQLite reports them, for example CASCADE and NO ACTION.
        _foreignKeysKunden.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        val _indicesKunden: MutableSet<Index> = mutableSetOf()
        // The Index arguments are name, unique flag, column list and per-column sort orders. ASC
        // appears because the CREATE INDEX statements give no order, and SQLite defaults to
        // ascending.
        _indicesKunden.add(Index("index_kunden_userId", false, listOf("userId"), listOf("ASC")))
        // For a composite index, the column list and the order list pair up by position, here
        // (userId ASC, isDirty ASC). Column order matters, so (isDirty, userId) would not match.
        _indicesKunden.add(Index("index_kunden_userId_isDirty", false, listOf("userId", "isDirty"),
                listOf("ASC", "ASC")))
        _indicesKunden.add(Index("index_kunden_userId_serverVersion", false, listOf("userId",
                "serverVersion"), listOf("ASC", "ASC")))
        val _infoKunden: TableInfo = TableInfo("kunden", _columnsKunden, _foreignKeysKunden,
                _indicesKunden)
        val _existingKunden: TableInfo = TableInfo.read(connection, "kunden")
        if (!_infoKunden.equals(_existingKunden)) {
            return ValidationResult(false,
                    "kunden(de.obrevex.podologix.core.database.entity.KundeEntity).\n Expected:\n$_infoKunden\n Found:\n$_existingKunden"
            )
        }
        // In appointments, kundeId is the only nullable id column, which matches the SET NULL rule
        // further down.
        val _columnsAppointments: MutableMap<String, Column> = mutableMapOf()
        _columnsAppointments.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // kundeId is nullable because the kunden foreign key uses ON DELETE SET NULL. On a NOT
        // NULL column, that action would make deleting a kunde who has appointments fail with a
        // constraint error.
        _columnsAppointments.put("kundeId", Column("kundeId", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("caldavUid", Column("caldavUid", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("caldavEtag", Column("caldavEtag", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("caldavUrl", Column("caldavUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("startTime", Column("startTime", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("endTime", Column("endTime", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("isAllDay", Column("isAllDay", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("titleEncrypted", Column("titleEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("descriptionEncrypted", Column("descriptionEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("locationEncrypted", Column("locationEncrypted", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("isUploaded", Column("isUploaded", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("lastModified", Column("lastModified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("serverVersion", Column("serverVersion", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("colorHex", Column("colorHex", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("durationMinutes", Column("durationMinutes", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("type", Column("type", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("attendanceStatus", Column("attendanceStatus", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppointments: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysAppointments.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        // SET NULL here corresponds to ON DELETE SET NULL on kundeId. Together with CASCADE on
        // userId, it lets an appointment outlive its kunde but not its user.
        _foreignKeysAppointments.add(ForeignKey("kunden", "SET NULL", "NO ACTION",
                listOf("kundeId"), listOf("id")))
        val _indicesAppointments: MutableSet<Index> = mutableSetOf()
        _indicesAppointments.add(Index("index_appointments_userId", false, listOf("userId"),
                listOf("ASC")))
        _indicesAppointments.add(Index("index_appointments_userId_startTime", false, listOf("userId",
                "startTime"), listOf("ASC", "ASC")))
        _indicesAppointments.add(Index("index_appointments_kundeId", false, listOf("kundeId"),
                listOf("ASC")))
        val _infoAppointments: TableInfo = TableInfo("appointments", _columnsAppointments,
                _foreignKeysAppointments, _indicesAppointments)
        val _existingAppointments: TableInfo = TableInfo.read(connection, "appointments")
        if (!_infoAppointments.equals(_existingAppointments)) {
            return ValidationResult(false,
                    "appointments(de.obrevex.podologix.core.database.entity.AppointmentEntity).\n Expected:\n$_infoAppointments\n Found:\n$_existingAppointments"
            )
        }
        // In behandlungstagebuch, kundeId is required while terminId and verordnungId are
        // optional. This mirrors which foreign keys cascade and which only clear the link.
        val _columnsBehandlungstagebuch: MutableMap<String, Column> = mutableMapOf()
        _columnsBehandlungstagebuch.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("kundeId", Column("kundeId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("terminId", Column("terminId", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("verordnungId", Column("verordnungId", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("datum", Column("datum", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("diagnoseEncrypted", Column("diagnoseEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("behandlungEncrypted", Column("behandlungEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("materialienEncrypted", Column("materialienEncrypted",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("empfehlungenEncrypted", Column("empfehlungenEncrypted",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("notizenEncrypted", Column("notizenEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("isUploaded", Column("isUploaded", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("lastModified", Column("lastModified", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("serverVersion", Column("serverVersion", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungstagebuch.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // bildCount is a NOT NULL integer. The schema does not tie it to the number of
        // behandlungsbilder rows for the entry.
        _columnsBehandlungstagebuch.put("bildCount", Column("bildCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBehandlungstagebuch: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysBehandlungstagebuch.add(ForeignKey("users", "CASCADE", "NO ACTION",
                listOf("userId"), listOf("id")))
        _foreignKeysBehandlungstagebuch.add(ForeignKey("kunden", "CASCADE", "NO ACTION",
                listOf("kundeId"), listOf("id")))
        // terminId references appointments with SET NULL, so a treatment entry is kept when its
        // appointment is deleted.
        _foreignKeysBehandlungstagebuch.add(ForeignKey("appointments", "SET NULL", "NO ACTION",
                listOf("terminId"), listOf("id")))
        // verordnungen is named as a parent here even though it is checked later in this method.
        // Only the declared keys are compared, so the order of the table checks does not matter.
        _foreignKeysBehandlungstagebuch.add(ForeignKey("verordnungen", "SET NULL", "NO ACTION",
                listOf("verordnungId"), listOf("id")))
        val _indicesBehandlungstagebuch: MutableSet<Index> = mutableSetOf()
        _indicesBehandlungstagebuch.add(Index("index_behandlungstagebuch_userId", false,
                listOf("userId"), listOf("ASC")))
        _indicesBehandlungstagebuch.add(Index("index_behandlungstagebuch_kundeId_datum", false,
                listOf("kundeId", "datum"), listOf("ASC", "ASC")))
        _indicesBehandlungstagebuch.add(Index("index_behandlungstagebuch_terminId", false,
                listOf("terminId"), listOf("ASC")))
        _indicesBehandlungstagebuch.add(Index("index_behandlungstagebuch_verordnungId", false,
                listOf("verordnungId"), listOf("ASC")))
        val _infoBehandlungstagebuch: TableInfo = TableInfo("behandlungstagebuch",
                _columnsBehandlungstagebuch, _foreignKeysBehandlungstagebuch,
                _indicesBehandlungstagebuch)
        val _existingBehandlungstagebuch: TableInfo = TableInfo.read(connection,
                "behandlungstagebuch")
        if (!_infoBehandlungstagebuch.equals(_existingBehandlungstagebuch)) {
            return ValidationResult(false,
                    "behandlungstagebuch(de.obrevex.podologix.core.database.entity.BehandlungseintragEntity).\n Expected:\n$_infoBehandlungstagebuch\n Found:\n$_existingBehandlungstagebuch"
            )
        }
        // In behandlungsbilder, eintragId and kundeId are both required, so every image row names
        // exactly one entry and one kunde.
        val _columnsBehandlungsbilder: MutableMap<String, Column> = mutableMapOf()
        _columnsBehandlungsbilder.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("kundeId", Column("kundeId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("eintragId", Column("eintragId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("fileName", Column("fileName", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("thumbnailEncrypted", Column("thumbnailEncrypted", "TEXT",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("mimeType", Column("mimeType", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("originalWidth", Column("originalWidth", "INTEGER", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("originalHeight", Column("originalHeight", "INTEGER", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("contentHash", Column("contentHash", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("fileHash", Column("fileHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("fileSize", Column("fileSize", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("isUploaded", Column("isUploaded", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("lastModified", Column("lastModified", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("serverVersion", Column("serverVersion", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsBehandlungsbilder.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBehandlungsbilder: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysBehandlungsbilder.add(ForeignKey("users", "CASCADE", "NO ACTION",
                listOf("userId"), listOf("id")))
        _foreignKeysBehandlungsbilder.add(ForeignKey("kunden", "CASCADE", "NO ACTION",
                listOf("kundeId"), listOf("id")))
        // With foreign keys on, cascading from behandlungstagebuch means deleting a treatment
        // entry removes all of its images in the same statement.
        _foreignKeysBehandlungsbilder.add(ForeignKey("behandlungstagebuch", "CASCADE", "NO ACTION",
                listOf("eintragId"), listOf("id")))
        val _indicesBehandlungsbilder: MutableSet<Index> = mutableSetOf()
        _indicesBehandlungsbilder.add(Index("index_behandlungsbilder_userId", false, listOf("userId"),
                listOf("ASC")))
        _indicesBehandlungsbilder.add(Index("index_behandlungsbilder_kundeId", false,
                listOf("kundeId"), listOf("ASC")))
        _indicesBehandlungsbilder.add(Index("index_behandlungsbilder_eintragId", false,
                listOf("eintragId"), listOf("ASC")))
        _indicesBehandlungsbilder.add(Index("index_behandlungsbilder_contentHash", false,
                listOf("contentHash"), listOf("ASC")))
        val _infoBehandlungsbilder: TableInfo = TableInfo("behandlungsbilder", _columnsBehandlungsbilder,
                _foreignKeysBehandlungsbilder, _indicesBehandlungsbilder)
        val _existingBehandlungsbilder: TableInfo = TableInfo.read(connection,
                "behandlungsbilder")
        if (!_infoBehandlungsbilder.equals(_existingBehandlungsbilder)) {
            return ValidationResult(false,
                    "behandlungsbilder(de.obrevex.podologix.core.database.entity.BehandlungsbildEntity).\n Expected:\n$_infoBehandlungsbilder\n Found:\n$_existingBehandlungsbilder"
            )
        }
        // einstellungen has userId as its only primary-key column and, unlike the other user-owned
        // tables, no foreign key in the set below.
        val _columnsEinstellungen: MutableMap<String, Column> = mutableMapOf()
        _columnsEinstellungen.put("userId", Column("userId", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("languageCode", Column("languageCode", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("primaryColorHex", Column("primaryColorHex", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("secondaryColorHex", Column("secondaryColorHex", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        // fontScale is the one REAL column. It must be declared REAL here so its affinity matches
        // the SQL.
        _columnsEinstellungen.put("fontScale", Column("fontScale", "REAL", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("syncIntervalMinutes", Column("syncIntervalMinutes", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("lastModified", Column("lastModified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("serverVersion", Column("serverVersion", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("praxisNameEncrypted", Column("praxisNameEncrypted", "TEXT", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("praxisAnschriftEncrypted", Column("praxisAnschriftEncrypted",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("praxisTelefonEncrypted", Column("praxisTelefonEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("praxisEmailEncrypted", Column("praxisEmailEncrypted", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("logoBase64Encrypted", Column("logoBase64Encrypted", "TEXT", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("caldavUrlEncrypted", Column("caldavUrlEncrypted", "TEXT", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("caldavUsernameEncrypted", Column("caldavUsernameEncrypted",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("caldavPasswordEncrypted", Column("caldavPasswordEncrypted",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("caldavUseDigestAuth", Column("caldavUseDigestAuth", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("caldavHiddenTitlesEncrypted",
                Column("caldavHiddenTitlesEncrypted", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("standardTerminDauer", Column("standardTerminDauer", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("appointmentRemindersEnabled",
                Column("appointmentRemindersEnabled", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("appointmentReminderMinutesBefore",
                Column("appointmentReminderMinutesBefore", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        // druckmodus and smsReminderTemplate are NOT NULL TEXT, so a settings row cannot be
        // inserted without them.
        _columnsEinstellungen.put("druckmodus", Column("druckmodus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("smsReminderEnabled", Column("smsReminderEnabled", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("smsReminderHoursBefore", Column("smsReminderHoursBefore",
                "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("smsReminderTemplate", Column("smsReminderTemplate", "TEXT", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEinstellungen.put("basisEncrypted", Column("basisEncrypted", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because the CREATE statement declares neither foreign keys nor
        // indices for einstellungen.
        val _foreignKeysEinstellungen: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesEinstellungen: MutableSet<Index> = mutableSetOf()
        val _infoEinstellungen: TableInfo = TableInfo("einstellungen", _columnsEinstellungen,
                _foreignKeysEinstellungen, _indicesEinstellungen)
        val _existingEinstellungen: TableInfo = TableInfo.read(connection, "einstellungen")
        if (!_infoEinstellungen.equals(_existingEinstellungen)) {
            return ValidationResult(false,
                    "einstellungen(de.obrevex.podologix.core.database.entity.EinstellungenEntity).\n Expected:\n$_infoEinstellungen\n Found:\n$_existingEinstellungen"
            )
        }
        // In deleted_entities, entityId and entityType carry primary-key positions 1 and 2, in the
        // same order as PRIMARY KEY(`entityId`, `entityType`).
        val _columnsDeletedEntities: MutableMap<String, Column> = mutableMapOf()
        _columnsDeletedEntities.put("entityId", Column("entityId", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDeletedEntities.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes entityType the second key column. Swapping the positions with entityId
        // would describe PRIMARY KEY(entityType, entityId) and fail against the created table.
        _columnsDeletedEntities.put("entityType", Column("entityType", "TEXT", true, 2, null,
                TableInfo.CREATED_FROM_ENTITY))
        // deletedAt is NOT NULL here, unlike the nullable deletedAt on the entity tables, so every
        // recorded deletion carries a time.
        _columnsDeletedEntities.put("deletedAt", Column("deletedAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDeletedEntities.put("syncedAt", Column("syncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeletedEntities: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDeletedEntities.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        val _indicesDeletedEntities: MutableSet<Index> = mutableSetOf()
        _indicesDeletedEntities.add(Index("index_deleted_entities_userId", false, listOf("userId"),
                listOf("ASC")))
        _indicesDeletedEntities.add(Index("index_deleted_entities_userId_syncedAt", false,
                listOf("userId", "syncedAt"), listOf("ASC", "ASC")))
        _indicesDeletedEntities.add(Index("index_deleted_entities_entityType_syncedAt", false,
                listOf("entityType", "syncedAt"), listOf("ASC", "ASC")))
        val _infoDeletedEntities: TableInfo = TableInfo("deleted_entities", _columnsDeletedEntities,
                _foreignKeysDeletedEntities, _indicesDeletedEntities)
        val _existingDeletedEntities: TableInfo = TableInfo.read(connection, "deleted_entities")
        if (!_infoDeletedEntities.equals(_existingDeletedEntities)) {
            return ValidationResult(false,
                    "deleted_entities(de.obrevex.podologix.core.database.entity.DeletedEntity).\n Expected:\n$_infoDeletedEntities\n Found:\n$_existingDeletedEntities"
            )
        }
        // In sync_operations, retryCount and status are required, while payloadEncrypted,
        // nextRetryAt, errorMessage and dependsOnOperationId may be NULL.
        val _columnsSyncOperations: MutableMap<String, Column> = mutableMapOf()
        _columnsSyncOperations.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("entityType", Column("entityType", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("entityId", Column("entityId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("operationType", Column("operationType", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("payloadEncrypted", Column("payloadEncrypted", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("retryCount", Column("retryCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("nextRetryAt", Column("nextRetryAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("status", Column("status", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("errorMessage", Column("errorMessage", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncOperations.put("dependsOnOperationId", Column("dependsOnOperationId", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncOperations: MutableSet<ForeignKey> = mutableSetOf()
        // The userId key to users, with CASCADE, appears in every user-scoped table except
        // einstellungen.
        _foreignKeysSyncOperations.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        // The table references itself. The expected key names sync_operations as its own parent
        // with SET NULL, so dependent operations survive when the operation they point to is
        // deleted.
        _foreignKeysSyncOperations.add(ForeignKey("sync_operations", "SET NULL", "NO ACTION",
                listOf("dependsOnOperationId"), listOf("id")))
        val _indicesSyncOperations: MutableSet<Index> = mutableSetOf()
        _indicesSyncOperations.add(Index("index_sync_operations_userId_status", false,
                listOf("userId", "status"), listOf("ASC", "ASC")))
        _indicesSyncOperations.add(Index("index_sync_operations_userId_entityType_status", false,
                listOf("userId", "entityType", "status"), listOf("ASC", "ASC", "ASC")))
        _indicesSyncOperations.add(Index("index_sync_operations_entityType_entityId", false,
                listOf("entityType", "entityId"), listOf("ASC", "ASC")))
        _indicesSyncOperations.add(Index("index_sync_operations_status_nextRetryAt", false,
                listOf("status", "nextRetryAt"), listOf("ASC", "ASC")))
        _indicesSyncOperations.add(Index("index_sync_operations_dependsOnOperationId", false,
                listOf("dependsOnOperationId"), listOf("ASC")))
        val _infoSyncOperations: TableInfo = TableInfo("sync_operations", _columnsSyncOperations,
                _foreignKeysSyncOperations, _indicesSyncOperations)
        val _existingSyncOperations: TableInfo = TableInfo.read(connection, "sync_operations")
        if (!_infoSyncOperations.equals(_existingSyncOperations)) {
            return ValidationResult(false,
                    "sync_operations(de.obrevex.podologix.core.database.entity.SyncOperationEntity).\n Expected:\n$_infoSyncOperations\n Found:\n$_existingSyncOperations"
            )
        }
        // sync_state has a composite primary key of userId then entityType, giving one row per
        // user and entity type.
        val _columnsSyncState: MutableMap<String, Column> = mutableMapOf()
        _columnsSyncState.put("userId", Column("userId", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("entityType", Column("entityType", "TEXT", true, 2, null,
                TableInfo.CREATED_FROM_ENTITY))
        // syncToken is a required INTEGER with no default, so the first insert for a pair must
        // supply an explicit value.
        _columnsSyncState.put("syncToken", Column("syncToken", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncState: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysSyncState.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        val _indicesSyncState: MutableSet<Index> = mutableSetOf()
        _indicesSyncState.add(Index("index_sync_state_userId", false, listOf("userId"),
                listOf("ASC")))
        val _infoSyncState: TableInfo = TableInfo("sync_state", _columnsSyncState, _foreignKeysSyncState,
                _indicesSyncState)
        val _existingSyncState: TableInfo = TableInfo.read(connection, "sync_state")
        if (!_infoSyncState.equals(_existingSyncState)) {
            return ValidationResult(false,
                    "sync_state(de.obrevex.podologix.core.database.entity.SyncStateEntity).\n Expected:\n$_infoSyncState\n Found:\n$_existingSyncState"
            )
        }
        // In verordnungen, kundeId is required and cascades, so a verordnung cannot outlive its
        // kunde.
        val _columnsVerordnungen: MutableMap<String, Column> = mutableMapOf()
        _columnsVerordnungen.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("kundeId", Column("kundeId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("ausstellungsdatum", Column("ausstellungsdatum", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("diagnoseEncrypted", Column("diagnoseEncrypted", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("verordnenderArztEncrypted",
                Column("verordnenderArztEncrypted", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("frequenzEncrypted", Column("frequenzEncrypted", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        // verordneteEinheiten is a required INTEGER, while gueltigBis may be NULL.
        _columnsVerordnungen.put("verordneteEinheiten", Column("verordneteEinheiten", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("gueltigBis", Column("gueltigBis", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("notizenEncrypted", Column("notizenEncrypted", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("isUploaded", Column("isUploaded", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("lastModified", Column("lastModified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("serverVersion", Column("serverVersion", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsVerordnungen.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVerordnungen: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysVerordnungen.add(ForeignKey("users", "CASCADE", "NO ACTION", listOf("userId"),
                listOf("id")))
        _foreignKeysVerordnungen.add(ForeignKey("kunden", "CASCADE", "NO ACTION", listOf("kundeId"),
                listOf("id")))
        val _indicesVerordnungen: MutableSet<Index> = mutableSetOf()
        _indicesVerordnungen.add(Index("index_verordnungen_userId", false, listOf("userId"),
                listOf("ASC")))
        _indicesVerordnungen.add(Index("index_verordnungen_kundeId", false, listOf("kundeId"),
                listOf("ASC")))
        val _infoVerordnungen: TableInfo = TableInfo("verordnungen", _columnsVerordnungen,
                _foreignKeysVerordnungen, _indicesVerordnungen)
        val _existingVerordnungen: TableInfo = TableInfo.read(connection, "verordnungen")
        if (!_infoVerordnungen.equals(_existingVerordnungen)) {
            return ValidationResult(false,
                    "verordnungen(de.obrevex.podologix.core.database.entity.VerordnungEntity).\n Expected:\n$_infoVerordnungen\n Found:\n$_existingVerordnungen"
            )
        }
        // In dokumentvorlagen, titelEncrypted, felderJson, dateiGroesse and dateiHash are all
        // required, and users is the only parent.
        val _columnsDokumentvorlagen: MutableMap<String, Column> = mutableMapOf()
        _columnsDokumentvorlagen.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("createdAt", Column("createdAt", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("titelEncrypted", Column("titelEncrypted", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("reihenfolge", Column("reihenfolge", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("beiNeuaufnahme", Column("beiNeuaufnahme", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("aktiv", Column("aktiv", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("seitenzahl", Column("seitenzahl", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("felderJson", Column("felderJson", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("dateiGroesse", Column("dateiGroesse", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("dateiHash", Column("dateiHash", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("isUploaded", Column("isUploaded", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("syncStatus", Column("syncStatus", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("lastModified", Column("lastModified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("serverVersion", Column("serverVersion", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("clientNonce", Column("clientNonce", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("changeVector", Column("changeVector", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDokumentvorlagen.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDokumentvorlagen: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDokumentvorlagen.add(ForeignKey("users", "CASCADE", "NO ACTION",
                listOf("userId"), listOf("id")))
        val _indicesDokumentvorlagen: MutableSet<Index> = mutableSetOf()
        _indicesDokumentvorlagen.add(Index("index_dokumentvorlagen_userId", false, listOf("userId"),
                listOf("ASC")))
        val _infoDokumentvorlagen: TableInfo = TableInfo("dokumentvorlagen",
                _columnsDokumentvorlagen, _foreignKeysDokumentvorlagen, _indicesDokumentvorlagen)
        val _existingDokumentvorlagen: TableInfo = TableInfo.read(connection, "dokumentvorlagen")
        if (!_infoDokumentvorlagen.equals(_existingDokumentvorlagen)) {
            return ValidationResult(false,
                    "dokumentvorlagen(de.obrevex.podologix.core.database.entity.DokumentvorlageEntity).\n Expected:\n$_infoDokumentvorlagen\n Found:\n$_existingDokumentvorlagen"
            )
        }
        // unterschriebene_dokumente is the last table checked; reaching it means the other eleven
        // matched.
        val _columnsUnterschriebeneDokumente: MutableMap<String, Column> = mutableMapOf()
        _columnsUnterschriebeneDokumente.put("id", Column("id", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("userId", Column("userId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("kundeId", Column("kundeId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("createdAt", Column("createdAt", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        // vorlageId is nullable and, further below, gets an index but no foreign key. This matches
        // the CREATE statement, which links this table only to users and kunden.
        _columnsUnterschriebeneDokumente.put("vorlageId", Column("vorlageId", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("vorlageTitelEncrypted",
                Column("vorlageTitelEncrypted", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("vorlageHash", Column("vorlageHash", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("unterschriebenAm",
                Column("unterschriebenAm", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("geraet", Column("geraet", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("dokumentHash", Column("dokumentHash", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("dateiGroesse", Column("dateiGroesse", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("isDirty", Column("isDirty", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("isUploaded", Column("isUploaded", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("syncStatus", Column("syncStatus", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("lastModified", Column("lastModified", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("lastSyncedAt", Column("lastSyncedAt", "INTEGER", false,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("serverVersion", Column("serverVersion", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("clientNonce", Column("clientNonce", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("deviceId", Column("deviceId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("changeVector", Column("changeVector", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("syncHash", Column("syncHash", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsUnterschriebeneDokumente.put("deletedAt", Column("deletedAt", "INTEGER", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnterschriebeneDokumente: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysUnterschriebeneDokumente.add(ForeignKey("users", "CASCADE", "NO ACTION",
                listOf("userId"), listOf("id")))
        _foreignKeysUnterschriebeneDokumente.add(ForeignKey("kunden", "CASCADE", "NO ACTION",
                listOf("kundeId"), listOf("id")))
        val _indicesUnterschriebeneDokumente: MutableSet<Index> = mutableSetOf()
        _indicesUnterschriebeneDokumente.add(Index("index_unterschriebene_dokumente_userId", false,
                listOf("userId"), listOf("ASC")))
        _indicesUnterschriebeneDokumente.add(Index("index_unterschriebene_dokumente_kundeId", false,
                listOf("kundeId"), listOf("ASC")))
        // The vorlageId index is expected even though that column has no foreign key. Removing it
        // from only the SQL or only this set breaks the match.
        _indicesUnterschriebeneDokumente.add(Index("index_unterschriebene_dokumente_vorlageId",
                false, listOf("vorlageId"), listOf("ASC")))
        val _infoUnterschriebeneDokumente: TableInfo = TableInfo("unterschriebene_dokumente",
                _columnsUnterschriebeneDokumente, _foreignKeysUnterschriebeneDokumente,
                _indicesUnterschriebeneDokumente)
        val _existingUnterschriebeneDokumente: TableInfo = TableInfo.read(connection,
                "unterschriebene_dokumente")
        if (!_infoUnterschriebeneDokumente.equals(_existingUnterschriebeneDokumente)) {
            return ValidationResult(false,
                    "unterschriebene_dokumente(de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity).\n Expected:\n$_infoUnterschriebeneDokumente\n Found:\n$_existingUnterschriebeneDokumente"
            )
        }
        // Reached only after all twelve comparisons succeed. The null message has no meaning when
        // the result is valid.
        return ValidationResult(true, null)
    }
}
