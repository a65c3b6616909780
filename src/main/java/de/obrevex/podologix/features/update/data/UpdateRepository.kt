/*
 * Checks the backend for a newer build and installs it. checkForUpdate compares the server's
 * version code with the installed one and returns Available, UpToDate or Error rather than
 * throwing. downloadAndInstall streams the APK from the given URL straight into a PackageInstaller
 * session, reports progress, and commits the session with a broadcast PendingIntent. Nothing is
 * downloaded until that flow is collected, and every state it emits is also copied into state.
 */
package de.obrevex.podologix.features.update.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.core.content.pm.PackageInfoCompat
import api.UpdateApi
import de.obrevex.podologix.features.update.install.InstallResultReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import okhttp3.Request
import update.Available
import update.AwaitingConfirmation
import update.DownloadState
import update.Downloading
import update.Error
import update.Failed
import update.Idle
import update.UpToDateState
import update.UpdateInfo
import update.UpdateState

/**
 * Fragt die neueste Version beim Backend ab und laedt sie ueber den angemeldeten Client in eine
 * PackageInstaller-Session; das Ergebnis der Session geht an [InstallResultReceiver].
 */
class UpdateRepository(
    val context: Context,
    private val updateApi: UpdateApi,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * Starts at Idle and changes only through the onEach of a collected downloadAndInstall flow.
     */
    private val _state = MutableStateFlow<DownloadState>(Idle.INSTANCE)
    val state: StateFlow<DownloadState> = _state

    /**
     * An unsuccessful response yields Error with its HTTP code. A successful one with no body, or
     * with a version code not above the installed one, counts as up to date: server 42 against
     * installed 41 gives Available, 41 against 41 gives UpToDate.
     */
    suspend fun checkForUpdate(): UpdateState =
        try {
            val response = updateApi.getAppUpdate()
            val body = response.body()
            when {
                !response.isSuccessful -> Error(IllegalStateException("HTTP ${response.code()}"))
                body != null && body.latestVersionCode > installedVersionCode() ->
                    Available(UpdateInfo(body.latestVersionCode, body.latestVersionName, body.releaseNotes, body.downloadUrl))
                else -> UpToDateState.INSTANCE
            }
        } catch (e: Exception) {
            // Any exception, network failures included, becomes an Error value instead of
            // propagating.
            Error(e)
        }

    /**
     * Any failure (HTTP error, missing body, I/O or session errors) becomes a single Failed
     * emission through catch. The work runs on Dispatchers.IO, while onEach, placed after flowOn,
     * runs in the collector's context.
     */
    fun downloadAndInstall(info: UpdateInfo): Flow<DownloadState> =
        flow {
            // Collectors see Downloading at once, even before the response arrives or when its
            // length is unknown.
            emit(Downloading(0f))
            okHttpClient.newCall(Request.Builder().url(info.downloadUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val body = response.body!!
                // contentLength is -1 when the server sends no length, and openWrite takes -1 as
                // an unknown size.
                val total = body.contentLength()
                val installer = context.packageManager.packageInstaller
                // A fresh full-install session; its id is also the PendingIntent request code, so
                // each session gets a distinct intent.
                val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
                installer.openSession(sessionId).use { session ->
                    session.openWrite("update.apk", 0, total).use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var written = 0L
                        body.byteStream().use { input ->
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                written += n
                                // Progress is the fraction of bytes written: 32768 of 131072 bytes
                                // gives 0.25. With an unknown length no progress beyond 0 is
                                // emitted.
                                if (total > 0) emit(Downloading(written.toFloat() / total))
                            }
                        }
                        // Flushes the written APK to storage before the stream closes and the
                        // session is committed.
                        session.fsync(out)
                    }
                    val intent = Intent(context, InstallResultReceiver::class.java)
                    // FLAG_MUTABLE lets the installer add its status extras to the intent the
                    // receiver gets.
                    val pending = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                    session.commit(pending.intentSender)
                }
            }
            // Emitted once commit returns; the install outcome itself arrives only at
            // InstallResultReceiver.
            emit(AwaitingConfirmation)
        }.catch { emit(Failed.INSTANCE) }
            .flowOn(Dispatchers.IO)
            .onEach { _state.value = it }

    /**
     * The long version code, which includes versionCodeMajor where the platform has it.
     */
    private fun installedVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
