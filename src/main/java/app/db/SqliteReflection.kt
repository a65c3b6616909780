/*
 * Forwards to the Method handles held by WrappedDb, and each getter can yield null.
 */
package app.db

import java.lang.reflect.Method

internal class SqliteReflection private constructor() {
    internal val beginTransactionMethod: Method?
        get() = WrappedDb.beginTransactionMethod.value

    val getThreadSessionMethod: Method?
        get() = WrappedDb.getThreadSessionMethod.value
}
