// Stand-in layer: androidx.sqlite's SQLiteStatement under the name R8 gave it.
package database

typealias SqlStatement = androidx.sqlite.SQLiteStatement
