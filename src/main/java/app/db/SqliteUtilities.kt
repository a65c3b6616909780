/*
 * Declares an internal class with a private constructor and no members, so no other code can
 * construct it.
 */
package app.db

internal class SqliteUtilities private constructor()
