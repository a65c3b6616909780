/*
 * Two thin facades forward log calls to Timber's planted trees. Logger offers the short w, d, i
 * and e forms and a tag. Logger2 adds the long names debug, warn and error, which land on the same
 * Timber calls.
 */
package logging

import timber.log.Timber

/** The app's log calls, handed on to Timber: warnings. */
object Logger {
    /**
     * Message-only warning; args fill the format placeholders in message.
     */
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    /**
     * Returns Timber's tree with the tag set for the next log call made through it.
     */
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun e(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    /** The camera result's name (androidx.room.support.f kind 10) for the debug logger. */
    val tree: Logger2 get() = Logger2

    /**
     * Warning overload that also logs the throwable's stack trace.
     */
    fun w(t: Throwable, message: String, vararg args: Any?) = Timber.w(t, message, *args)
}

/** The app's log calls, handed on to Timber: debug output. */
object Logger2 {
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun w(t: Throwable, message: String, vararg args: Any?) = Timber.w(t, message, *args)

    fun e(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    /**
     * Timber's Forest itself, so callers can plant trees or log on it directly.
     */
    val sink: Timber.Forest = Timber.Forest

    /** The treatment editor's name for this logger. */
    val logSink: Logger2 get() = this

    /**
     * The long names delegate to the short ones, so both forms log identically.
     */
    fun debug(message: String) = d(message)

    fun error(t: Throwable, message: String) = e(t, message)

    fun warn(t: Throwable, message: String) = w(t, message)
}
