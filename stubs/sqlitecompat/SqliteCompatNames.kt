// Layer for obfuscated library names (README): R8's name for androidx.sqlite's SupportSQLiteDatabase.
package sqlitecompat

typealias DatabaseHandle = androidx.sqlite.db.SupportSQLiteDatabase
