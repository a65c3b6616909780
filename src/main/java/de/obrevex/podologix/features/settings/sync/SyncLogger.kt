/*
 * Reports per-entry sync results to SyncLogging under an entity type picked by kind, and writes
 * OkHttp log lines to the default logger after masking values.
 */
package de.obrevex.podologix.features.settings.sync

import de.obrevex.podologix.core.sync.SyncLogging
import de.obrevex.podologix.core.sync.SyncResultListener
import logging.LogSanitizer
import okhttp3.logging.HttpLoggingInterceptor

/**
 * [SyncResultListener] that reports settings entries ([kind] 0) or treatment entries (any other
 * [kind]) to [SyncLogging]; also serves as OkHttp logger.
 */
class SyncLogger(val kind: Int) : SyncResultListener, HttpLoggingInterceptor.Logger {

    override fun onEntrySynced(
        userId: String?,
        entityId: String?,
        reason: String,
        localVersion: Long?,
        remoteVersion: Long?,
    ) = when (kind) {
        0 -> SyncLogging.logEntry("EINSTELLUNGEN", userId, entityId, reason, localVersion, remoteVersion)
        else -> SyncLogging.logEntry("BEHANDLUNGSEINTRAG", userId, entityId, reason, localVersion, remoteVersion)
    }

    override fun log(message: String) {
        val logger = HttpLoggingInterceptor.Logger.DEFAULT
        // Empty messages pass unchanged; otherwise each match of LogSanitizer.pattern is replaced
        // by its first group as key with "***" as value, so a match whose group 1 is token is
        // logged as "token":"***".
        logger.log(if (message.isEmpty()) message else LogSanitizer.pattern.replace(message) { "\"${it.groupValues[1]}\":\"***\"" })
    }
}
