/*
 * Manages the app's sign-in session. It talks to the server through AuthApi, gets the data master
 * key by unwrapping it with a key derived from the password, and keeps the session state in
 * SecureStorage and in volatile fields that mirror it. Login, two-factor verification, AVV
 * acceptance, registration and recovery all pass their server response to handleAuthResponse,
 * which checks the key against local data, stores tokens and flags, and upserts the local user
 * row. If the server cannot be reached, login falls back to restoreOfflineSession, which proves
 * the password locally by decrypting a stored check value. lock and the two unlock methods put the
 * master key into masterKeyProvider or take it out without changing the stored session, while
 * clearSession empties storage except for a set of device-level keys.
 */
package de.obrevex.podologix.features.auth.data

import android.content.Context
import android.os.Build
import android.provider.Settings
import api.AuthApi
import app.biometric.BiometricVault
import com.github.skydoves.colorpicker.compose.j_2
import crypto.Encryption
import crypto.KeyWrapper
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.entity.UserEntity
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.database.repository.DatabaseHolder
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.createDatabaseClearer
import de.obrevex.podologix.core.license.domain.LicenseService
import app.sync.dto.AccountDeletionRequestDto
import app.sync.dto.AuthResponseDto
import app.sync.dto.AvvVerifyRequestDto
import app.sync.dto.CalDavPasswordChangeRequestDto
import app.sync.dto.LoginRequestDto
import app.sync.dto.LoginResponseDto
import app.sync.dto.LogoutRequestDto
import app.sync.dto.PasswordChangeRequestDto
import app.sync.dto.RecoveryRequestDto
import app.sync.dto.RefreshRequestDto
import app.sync.dto.RegisterRequestDto
import app.sync.dto.TwoFactorDisableRequestDto
import app.sync.dto.TwoFactorEnableRequestDto
import app.sync.dto.TwoFactorEnableResponseDto
import app.sync.dto.TwoFactorVerifyRequestDto
import images.TreatmentImageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import app.model.User
import app.license.mapping.toLicenseInfo
import app.model.ExceptionFilter
import app.model.toUser
import async.CurrentUserProvider
import network.ApiResult
import network.toApiResult
import reencryption.DataReencryptionService
import storage.SecureStorage
import timber.log.Timber

import java.security.GeneralSecurityException
import java.util.UUID

/**
 * Implements CurrentUserProvider through userId. The in-memory master key lives in
 * masterKeyProvider.data, and every method that starts a session fills it while clearSession and
 * lock set it to null.
 */
class AuthService(
    private val context: Context,
    private val authApi: AuthApi,
    internal val secureStorage: SecureStorage,
    private val encryption: Encryption,
    internal val masterKeyProvider: CachedBytes,
    private val userDao: UserDao,
    private val licenseService: LicenseService,
    dataReencryptionService: DataReencryptionService,
    treatmentImageService: TreatmentImageService,
    private val settingsRepository: SettingsRepository,
    private val localDataResetService: DatabaseHolder,
    private val biometrieUmschlag: BiometricVault,
) : CurrentUserProvider {

    companion object

    /**
     * Built on the same Encryption instance used for deriveKey, encrypt and decrypt. Here it
     * unwraps the stored or received wrapped key and, in changePassword, wraps the master key
     * again for a new password.
     */
    private val keyWrapper = KeyWrapper(encryption)

    // Sitzungszustand wird beim Erzeugen synchron aus dem sicheren Speicher gelesen.
    @Volatile
    override var userId = secureStorage.getString("user_id")
        private set

    @Volatile
    private var sessionLocked = secureStorage.getBoolean("session_locked", false)

    @Volatile
    var backupKeyConfirmed = secureStorage.getBoolean("backup_key_confirmed", false)

    @Volatile
    private var emailVerified = secureStorage.getBoolean("email_verified", false)

    @Volatile
    internal var twoFactorEnabled = secureStorage.getBoolean("two_factor_enabled", false)
        private set

    @Volatile
    private var avvAcceptanceRequired = secureStorage.getBoolean("avv_acceptance_required", false)

    @Volatile
    private var deletionScheduledFor = secureStorage.getString("deletion_scheduled_for")

    /**
     * Fallback used by login when the server cannot be reached. Every way this can fail returns
     * AuthResultNetworkError carrying previousError, so the caller sees the original connection
     * problem and never a separate wrong-password result.
     */
    suspend fun restoreOfflineSession(
        email: String,
        password: String,
        previousError: Throwable,
    ): AuthResult {
        // Only the single user returned by getLocalUser can be restored. Emails that differ only
        // in letter case still match.
        val localUser = userDao.getLocalUser() ?: return AuthResultNetworkError(previousError)
        if (!localUser.email.equals(email, ignoreCase = true)) {
            return AuthResultNetworkError(previousError)
        }
        return try {
            // Same key path as unlockWithPassword: the local user's serverSalt goes through j_2.w,
            // the password-derived key unwraps "wrapped_key", and any exception from a wrong
            // password is caught by the catch below.
            val salt = j_2.w(localUser.serverSalt)
            val derivedKey = encryption.deriveKey(password, salt)
            val masterKey = keyWrapper.unwrap(
                secureStorage.getString("wrapped_key"),
                derivedKey,
            )
            // handleAuthResponse stores this value as the fixed marker text encrypted with the
            // master key. Getting that text back proves the unwrapped key, and so the password, is
            // right. If the value is missing, the password cannot be checked and the session is
            // not restored.
            val offlineCheck = secureStorage.getString("offline_auth_check")
            if (offlineCheck.isNullOrBlank() ||
                encryption.decrypt(offlineCheck, masterKey) != "podologix_offline_auth"
            ) {
                AuthResultNetworkError(previousError)
            } else {
                // Access and refresh tokens are left as they are. Only the key, the identity
                // fields and the lock flag are restored, so server calls still depend on whatever
                // tokens were stored earlier.
                masterKeyProvider.data = masterKey
                secureStorage.putString("user_id", localUser.id)
                secureStorage.putString("server_salt", localUser.serverSalt)
                secureStorage.putString("backup_key", localUser.backupKey)
                secureStorage.putBoolean("session_locked", false)
                userId = localUser.id
                sessionLocked = false
                // Only lastLoginAt changes on the stored row, and the returned user is built from
                // that updated row.
                val now = Clock.System.now().toEpochMilliseconds()
                val updatedUser = localUser.copy(lastLoginAt = now)
                userDao.upsertUser(updatedUser)
                AuthResultSuccess(updatedUser.toUser())
            }
        } catch (e: Exception) {
            AuthResultNetworkError(previousError)
        }
    }

    /**
     * The caller supplies the master key from the biometric path, so no unwrap happens. The key is
     * checked only against the offline marker. The user id is read from storage, not from the
     * userId field.
     */
    suspend fun unlockWithBiometrics(masterKey: ByteArray): AuthResult {
        val currentUserId = secureStorage.getString("user_id")
        if (currentUserId.isNullOrBlank()) {
            return AuthResultError("Keine aktive Session vorhanden")
        }
        val localUser = userDao.findById(currentUserId)
            ?: return AuthResultError("Lokaler Benutzer nicht gefunden")
        val offlineCheck = secureStorage.getString("offline_auth_check")
        if (offlineCheck.isNullOrBlank()) {
            return AuthResultError("Offline-Authentifizierung nicht verfügbar")
        }
        // Decryption failures, as classified by ExceptionFilter.isDecryptionFailure, count as a
        // key mismatch. Any other exception is thrown again and reaches the caller.
        val keyMatches = try {
            encryption.decrypt(offlineCheck, masterKey) == "podologix_offline_auth"
        } catch (e: Exception) {
            if (ExceptionFilter.isDecryptionFailure(e)) false else throw e
        }
        // A key that cannot decrypt the marker cannot open the local data, so the biometric vault
        // is cleared. The UNLOCK_FAILED code lets the caller tell this case apart from a missing
        // session or user.
        if (!keyMatches) {
            Timber.w("Entsperren per Biometrie: Schluessel passt nicht zu den lokalen Daten")
            biometrieUmschlag.clear()
            return AuthResultError("Entsperren fehlgeschlagen", "UNLOCK_FAILED")
        }
        return completeUnlock(localUser, masterKey)
    }

    /**
     * Works in two stages, unwrapping the stored key and then checking the offline marker. A
     * failure at either stage is reported with the same WRONG_PASSWORD code.
     */
    suspend fun unlockWithPassword(password: String): AuthResult {
        val currentUserId = secureStorage.getString("user_id")
        if (currentUserId.isNullOrBlank()) {
            return AuthResultError("Keine aktive Session vorhanden")
        }
        val localUser = userDao.findById(currentUserId)
            ?: return AuthResultError("Lokaler Benutzer nicht gefunden")
        // j_2.w is called outside the try, so an exception thrown there reaches the caller instead
        // of becoming WRONG_PASSWORD.
        val salt = j_2.w(localUser.serverSalt)
        val masterKey = try {
            val derivedKey = encryption.deriveKey(password, salt)
            keyWrapper.unwrap(
                secureStorage.getString("wrapped_key"),
                derivedKey,
            )
        } catch (e: Exception) {
            // Only decryption failures become WRONG_PASSWORD. Other errors, such as storage or
            // unexpected runtime errors, are thrown again.
            if (!ExceptionFilter.isDecryptionFailure(e)) throw e
            return AuthResultError("Falsches Passwort", "WRONG_PASSWORD")
        }
        val offlineCheck = secureStorage.getString("offline_auth_check")
        if (offlineCheck.isNullOrBlank()) {
            return AuthResultError("Offline-Authentifizierung nicht verfügbar")
        }
        // Unlike the unwrap stage, this step catches GeneralSecurityException and
        // SecurityException by type instead of going through ExceptionFilter. Any other exception
        // type propagates.
        val decryptedCheck = try {
            encryption.decrypt(offlineCheck, masterKey)
        } catch (e: GeneralSecurityException) {
            Timber.d(e, "Entsperren: Entschluesselung der Offline-Pruefung fehlgeschlagen")
            return AuthResultError("Falsches Passwort", "WRONG_PASSWORD")
        } catch (e: SecurityException) {
            Timber.d(e, "Entsperren: HMAC-Pruefung fehlgeschlagen")
            return AuthResultError("Falsches Passwort", "WRONG_PASSWORD")
        }
        // A decrypt that succeeds but yields different text still means the key does not belong to
        // this data.
        if (decryptedCheck != "podologix_offline_auth") {
            return AuthResultError("Falsches Passwort", "WRONG_PASSWORD")
        }
        return completeUnlock(localUser, masterKey)
    }

    /**
     * Second step after a login answered with AuthResultAvvRequired. The challenge token and
     * installation id are sent, and on success the same email and password go to
     * handleAuthResponse, because the password is needed to derive the key that unwraps the master
     * key.
     */
    suspend fun verifyAvvAcceptance(
        challengeToken: String,
        email: String,
        password: String,
    ): AuthResult {
        // Computed before the try, so an exception while reading ANDROID_ID or writing storage is
        // not turned into a network error.
        val deviceId = getOrCreateInstallationId()
        try {
            return when (
                val result = authApi.verifyAvv(AvvVerifyRequestDto(challengeToken, deviceId)).toApiResult()
            ) {
                is ApiResult.Success -> handleAuthResponse(email, result.data, password)
                is ApiResult.Error -> AuthResultError(
                    result.message ?: "Zustimmung fehlgeschlagen",
                    result.serverCode,
                )
                is ApiResult.NetworkFailure -> AuthResultNetworkError(result.throwable)
            }
        } catch (e: Exception) {
            Timber.e(e, "verifyAvvAcceptance fehlgeschlagen")
            return AuthResultNetworkError(e)
        }
    }

    /**
     * Second step after AuthResultTwoFactorRequired. The server can still ask for AVV acceptance
     * after the code is accepted, which leads to verifyAvvAcceptance as a third step.
     */
    suspend fun verifyTwoFactorLogin(
        challengeToken: String,
        code: String,
        email: String,
        password: String,
    ): AuthResult {
        val deviceId = getOrCreateInstallationId()
        try {
            return when (
                val result = authApi.verifyTwoFactor(
                        TwoFactorVerifyRequestDto(challengeToken, code, deviceId),
                    ).toApiResult()
            ) {
                is ApiResult.Success -> {
                    // Example chain: login returns TwoFactorRequired, this call returns
                    // AvvRequired with a new challenge token, and verifyAvvAcceptance finally
                    // reaches handleAuthResponse.
                    if (result.data.avvAcceptanceRequired) {
                        AuthResultAvvRequired(
                            result.data.avvChallengeToken ?: return AuthResultError("Ungültige Serverantwort"),
                        )
                    } else {
                        // toSessionData returns null if any of its six required fields is missing,
                        // and that becomes an invalid-response error.
                        val parsed = result.data.toSessionData()
                            ?: return AuthResultError("Ungültige Serverantwort")
                        handleAuthResponse(email, parsed, password)
                    }
                }
                is ApiResult.Error -> AuthResultError(
                    result.message ?: "Code ungültig",
                    result.serverCode,
                )
                is ApiResult.NetworkFailure -> AuthResultNetworkError(result.throwable)
            }
        } catch (e: Exception) {
            Timber.e(e, "verifyTwoFactorLogin fehlgeschlagen")
            return AuthResultNetworkError(e)
        }
    }

    /**
     * The stored flag is cleared only on Success. Error results are returned unchanged and leave
     * the flag as it was.
     */
    suspend fun acceptAvv(): ApiResult<Unit> = try {
        val result = authApi.acceptAvv().toApiResult()
        if (result is ApiResult.Success) {
            secureStorage.putBoolean("avv_acceptance_required", false)
            avvAcceptanceRequired = false
        }
        result
    } catch (e: Exception) {
        Timber.e(e, "acceptAvv fehlgeschlagen")
        ApiResult.NetworkFailure(e)
    }

    /**
     * On success the stored deletion date is removed and Unit is returned whatever the response
     * body holds. Error and NetworkFailure are passed through as they are.
     */
    suspend fun cancelAccountDeletion(): ApiResult<Unit> {
        try {
            return when (val result = authApi.deleteAccount().toApiResult()) {
                is ApiResult.Success -> {
                    setDeletionScheduledFor(null)
                    ApiResult.Success(Unit)
                }
                is ApiResult.Error -> result
                is ApiResult.NetworkFailure -> result
            }
        } catch (e: Exception) {
            Timber.e(e, "cancelAccountDeletion fehlgeschlagen")
            return ApiResult.NetworkFailure(e)
        }
    }

    /**
     * Needs an unlocked session, because the current master key must be in memory. The same master
     * key is wrapped again for the new password, so the data encrypted with it stays readable.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): AuthResult {
        val currentUserId = userId ?: return AuthResultError("Keine aktive Session vorhanden")
        val localUser = userDao.findById(currentUserId)
            ?: return AuthResultError("Lokaler Benutzer nicht gefunden")
        val currentMasterKey = masterKeyProvider.data
            ?: return AuthResultError("Master-Key nicht verfügbar")
        try {
            // Master-Key mit dem neuen Passwort neu verpacken
            val passwordChangeData = withContext(Dispatchers.Default) {
                keyWrapper.reencryptKey(currentMasterKey, newPassword)
            }
            return when (
                val result = authApi.changePassword(
                        PasswordChangeRequestDto(
                            oldPassword,
                            newPassword,
                            passwordChangeData.kdfSalt,
                            passwordChangeData.encryptedKey,
                        ),
                    ).toApiResult()
            ) {
                is ApiResult.Success -> {
                    // Tokens are replaced only when the response contains them. Otherwise the
                    // current tokens stay in use.
                    result.data.accessToken?.let { secureStorage.putString("access_token", it) }
                    result.data.refreshToken?.let { secureStorage.putString("refresh_token", it) }
                    // Salt and wrapped key are written only after the server accepts the change.
                    // If the request fails, storage still matches the old password.
                    secureStorage.putString("server_salt", passwordChangeData.kdfSalt)
                    secureStorage.putString("wrapped_key", passwordChangeData.encryptedKey)
                    secureStorage.putString("backup_key", result.data.backupKey)
                    // The local row gets the new salt as well, because restoreOfflineSession and
                    // unlockWithPassword derive the key from localUser.serverSalt. The offline
                    // marker needs no update, since the master key itself is unchanged.
                    val updatedUser = localUser.copy(
                        serverSalt = passwordChangeData.kdfSalt,
                        backupKey = result.data.backupKey,
                    )
                    userDao.upsertUser(updatedUser)
                    AuthResultSuccess(updatedUser.toUser())
                }
                is ApiResult.Error -> AuthResultError(
                    result.message ?: "Passwort-Änderung fehlgeschlagen",
                    result.serverCode,
                )
                is ApiResult.NetworkFailure -> AuthResultNetworkError(result.throwable)
            }
        } catch (e: Exception) {
            // This also catches failures that happen after a successful response, such as the
            // upsert, and those are reported as network errors too.
            Timber.e(e, "changePassword fehlgeschlagen")
            return AuthResultNetworkError(e)
        }
    }

    /**
     * Ends the session in memory and in storage, but does not clear local database rows. Callers
     * that need that run createDatabaseClearer first.
     */
    fun clearSession() {
        // Read before anything is reset, because the per-user keys below need the id of the
        // session that is ending.
        val currentUserId = userId
        // Diese Werte bleiben beim Leeren des Speichers erhalten.
        val localOnlyUserScopedKeys = buildSet {
            add("installation_id")
            add("system_message_dismissed_id")
            add("backup_reminder_interval_days")
            add("backup_folder_tree_uri")
            add("backup_automatic_enabled")
            add("app_lock_timeout_minutes")
            if (currentUserId != null) {
                add("backup_key_confirmed_$currentUserId")
                add("last_backup_at_$currentUserId")
                add("backup_reminder_snooze_until_$currentUserId")
                add("appointments_reviewed_until_$currentUserId")
            }
        }
        // Keys with no stored value are dropped, so clearing does not create empty entries. Values
        // are read with getString and written back with putString.
        val preservedValues = localOnlyUserScopedKeys.mapNotNull { key ->
            secureStorage.getString(key)?.let { key to it }
        }
        secureStorage.clearAll()
        preservedValues.forEach { (key, value) ->
            secureStorage.putString(key, value)
        }
        // Besides storage, the biometric vault, the in-memory master key and the license info are
        // cleared, and every mirrored field is reset to match the emptied storage.
        biometrieUmschlag.clear()
        masterKeyProvider.data = null
        licenseService.clearLicenseInfo()
        userId = null
        sessionLocked = false
        backupKeyConfirmed = false
        emailVerified = false
        twoFactorEnabled = false
        avvAcceptanceRequired = false
        deletionScheduledFor = null
    }

    /**
     * Only reads the value and never creates it, so it returns null until
     * getOrCreateInstallationId has run once.
     */
    fun getInstallationId(): String? = secureStorage.getString("installation_id")

    /**
     * The local flag changes only on Success. On Error or NetworkFailure it keeps its old value.
     */
    suspend fun disableTwoFactor(code: String): ApiResult<Unit> = try {
        val result = authApi.disableTwoFactor(TwoFactorDisableRequestDto(code)).toApiResult()
        if (result is ApiResult.Success) {
            secureStorage.putBoolean("two_factor_enabled", false)
            twoFactorEnabled = false
        }
        result
    } catch (e: Exception) {
        Timber.e(e, "disableTwoFactor fehlgeschlagen")
        ApiResult.NetworkFailure(e)
    }

    /**
     * Same pattern as disableTwoFactor: the flag is set to true only after the server accepts the
     * code, and the response is returned to the caller.
     */
    suspend fun enableTwoFactor(code: String): ApiResult<TwoFactorEnableResponseDto> = try {
        val result = authApi.enableTwoFactor(TwoFactorEnableRequestDto(code)).toApiResult()
        if (result is ApiResult.Success) {
            secureStorage.putBoolean("two_factor_enabled", true)
            twoFactorEnabled = true
        }
        result
    } catch (e: Exception) {
        Timber.e(e, "enableTwoFactor fehlgeschlagen")
        ApiResult.NetworkFailure(e)
    }

    /**
     * The first call stores the id. Because clearSession keeps "installation_id", later logins and
     * token refreshes send the same device id.
     */
    fun getOrCreateInstallationId(): String {
        val cachedId = secureStorage.getString("installation_id")
        if (cachedId != null) {
            Timber.i("getOrCreateInstallationId: Cache-Hit, verwende bestehende ID (len=%d)", cachedId.length)
            return cachedId
        }
        Timber.w("getOrCreateInstallationId: kein Cache-Wert unter %s vorhanden, generiere neu", "installation_id")
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        Timber.i("getOrCreateInstallationId: ANDROID_ID=%s isBlank=%s", androidId, androidId.isNullOrBlank())
        // A random UUID is used only when ANDROID_ID is null or blank, and it is then stored like
        // any other id.
        val newId = if (androidId.isNullOrBlank()) {
            Timber.w("getOrCreateInstallationId: ANDROID_ID leer/null, falle auf zufällige UUID zurück")
            UUID.randomUUID().toString()
        } else {
            androidId
        }
        Timber.i("getOrCreateInstallationId: neue ID generiert und gecacht (len=%d)", newId.length)
        secureStorage.putString("installation_id", newId)
        return newId
    }

    /**
     * The common end point of every successful sign-in. It derives and unwraps the master key,
     * drops local data if the key no longer fits, stores tokens, flags and the offline marker, and
     * upserts the user row. Any exception becomes an AuthResultError that includes the exception
     * message.
     */
    suspend fun handleAuthResponse(
        email: String,
        data: AuthResponseDto,
        password: String,
    ): AuthResult = try {
        val salt = j_2.w(data.salt)
        val derivedKey = encryption.deriveKey(password, salt)
        val masterKey = keyWrapper.unwrap(data.wrappedKey, derivedKey)
        // The key check is needed only when a local row already exists for this server user id.
        val existingUser = userDao.findById(data.userId)
        if (existingUser != null) {
            // Passt der neue Master-Key nicht zu den lokal vorhandenen Daten,
            // werden diese verworfen.
            val storedCheck = secureStorage.getString("offline_auth_check")
            // Without a stored marker, an unchanged salt counts as the same key. For example, a
            // stored salt equal to data.salt keeps the local data, and any other salt discards it.
            val sameKey = if (storedCheck == null) {
                existingUser.serverSalt == data.salt
            } else {
                try {
                    encryption.decrypt(storedCheck, masterKey) == "podologix_offline_auth"
                } catch (e: Exception) {
                    if (!ExceptionFilter.isDecryptionFailure(e)) throw e
                    false
                }
            }
            if (!sameKey) {
                Timber.w("handleAuthResponse: Datenschluessel geaendert - lokale Daten werden neu geladen")
                // The database is cleared before clearSession, and then the new session is written
                // below. That is why the master key is set only after this block: clearSession
                // sets it to null.
                createDatabaseClearer(localDataResetService)()
                clearSession()
            }
        }
        masterKeyProvider.data = masterKey
        // A blank or missing wrapped key removes the stored entry, so no wrapped key from an
        // earlier session stays behind.
        if (!data.wrappedKey.isNullOrBlank()) {
            secureStorage.putString("wrapped_key", data.wrappedKey)
        } else {
            secureStorage.remove("wrapped_key")
        }
        secureStorage.putString("access_token", data.accessToken)
        secureStorage.putString("refresh_token", data.refreshToken)
        secureStorage.putString("user_id", data.userId)
        secureStorage.putString("server_salt", data.salt)
        secureStorage.putString("backup_key", data.backupKey)
        secureStorage.putBoolean("session_locked", false)
        secureStorage.putBoolean("email_verified", data.emailVerified)
        secureStorage.putBoolean("two_factor_enabled", data.twoFactorEnabled)
        secureStorage.putBoolean("avv_acceptance_required", data.avvAcceptanceRequired)
        userId = data.userId
        sessionLocked = false
        emailVerified = data.emailVerified
        twoFactorEnabled = data.twoFactorEnabled
        avvAcceptanceRequired = data.avvAcceptanceRequired
        // The device token is stored only when present. The license is saved with the same device
        // token passed to toLicenseInfo.
        data.deviceToken?.let { secureStorage.putString("device_token", it) }
        data.license?.let { licenseService.saveLicenseInfo(it.toLicenseInfo(data.deviceToken)) }
        // A fresh marker is written with the current master key on every successful auth.
        // restoreOfflineSession and both unlock methods check against it later.
        secureStorage.putString(
            "offline_auth_check",
            encryption.encrypt("podologix_offline_auth", masterKey),
        )
        // Both timestamps are taken now on every sign-in. The returned User carries the access
        // token, which the stored UserEntity does not.
        val createdAt = Clock.System.now()
        val lastLoginAt = Clock.System.now()
        val user = User(
            data.userId,
            email,
            data.salt,
            data.accessToken,
            data.backupKey,
            createdAt,
            lastLoginAt,
            null,
            true,
            data.emailVerified,
        )
        userDao.upsertUser(
            UserEntity(
                data.userId,
                email,
                data.salt,
                data.backupKey,
                createdAt.toEpochMilliseconds(),
                lastLoginAt.toEpochMilliseconds(),
                null,
                true,
                data.emailVerified,
            ),
        )
        // Passes the CalDAV values from the response to ensureDefault for this user.
        settingsRepository.ensureDefault(
            data.userId,
            data.caldavUrl,
            data.caldavUsername,
            data.caldavPassword,
        )
        AuthResultSuccess(user)
    } catch (e: Exception) {
        AuthResultError("Verarbeitung der Anmeldung fehlgeschlagen: ${e.message}")
    }

    /**
     * A locked session still has userId but no master key, so this returns false until an unlock
     * succeeds.
     */
    fun isSessionActive(): Boolean = masterKeyProvider.data != null && userId != null

    /** Locks the session: the data key leaves memory until the password or biometrics unlock it again. */
    fun lock() {
        masterKeyProvider.data = null
        // Tokens and "user_id" are kept, so the unlock methods only need to restore the key and
        // clear this flag.
        secureStorage.putBoolean("session_locked", true)
        sessionLocked = true
    }

    /**
     * Stays true from lock() until completeUnlock, restoreOfflineSession, handleAuthResponse or
     * clearSession resets it.
     */
    fun isLockedAfterBackgrounding(): Boolean = sessionLocked

    /**
     * Reads the local user table only, so it works while the session is locked or the device is
     * offline.
     */
    suspend fun getLocalUserEmail(): String? = userDao.getLocalUser()?.email

    /**
     * Two-factor is checked before AVV, so a response needing both asks for the code first. A
     * NetworkFailure or any thrown exception falls back to restoreOfflineSession with the same
     * credentials.
     */
    suspend fun login(email: String, password: String): AuthResult {
        val deviceId = getOrCreateInstallationId()
        return try {
            when (
                val result = authApi.login(
                        LoginRequestDto(email, password, deviceId, getDeviceName()),
                    ).toApiResult()
            ) {
                is ApiResult.Success -> {
                    if (result.data.twoFactorRequired) {
                        AuthResultTwoFactorRequired(
                            result.data.challengeToken ?: return AuthResultError("Ungültige Serverantwort"),
                        )
                    } else if (result.data.avvAcceptanceRequired) {
                        AuthResultAvvRequired(
                            result.data.avvChallengeToken ?: return AuthResultError("Ungültige Serverantwort"),
                        )
                    } else {
                        handleAuthResponse(
                            email = email,
                            data = result.data.toSessionData() ?: return AuthResultError("Ungültige Serverantwort"),
                            password = password,
                        )
                    }
                }
                is ApiResult.Error -> AuthResultError(
                    result.message ?: "Login fehlgeschlagen",
                    result.serverCode,
                )
                is ApiResult.NetworkFailure -> restoreOfflineSession(email, password, result.throwable)
            }
        } catch (e: Exception) {
            restoreOfflineSession(email, password, e)
        }
    }

    /**
     * The server call is best effort. Its response, even an error response, is ignored, and the
     * local session is always cleared afterwards.
     */
    suspend fun logout() {
        try {
            authApi.logout(
                LogoutRequestDto(secureStorage.getString("refresh_token")),
            )
        } catch (e: Exception) {
            // Wir melden uns auf jeden Fall aus, auch wenn wir den Server nicht
            // erreichen.
        }
        clearSession()
    }

    /**
     * Sets a new password using the backup key. On success, local data and the session are cleared
     * without any check, unlike the key comparison in handleAuthResponse, and then the response is
     * processed with the new password.
     */
    suspend fun recoverAccount(
        backupKey: String,
        newPassword: String,
    ): AuthResult {
        val deviceId = getOrCreateInstallationId()
        try {
            return when (
                val result = authApi.recoverAccount(RecoveryRequestDto(backupKey, newPassword, deviceId)).toApiResult()
            ) {
                is ApiResult.Success -> {
                    // The recovered email comes from the response, because the caller does not
                    // supply one. If it is missing, nothing is cleared.
                    val recoveredEmail = result.data.email ?: return AuthResultError("Ungültige Serverantwort")
                    createDatabaseClearer(localDataResetService)()
                    clearSession()
                    handleAuthResponse(recoveredEmail, result.data, newPassword)
                }
                is ApiResult.Error -> AuthResultError(
                    result.message ?: "Wiederherstellung fehlgeschlagen",
                    result.serverCode,
                )
                is ApiResult.NetworkFailure -> AuthResultNetworkError(result.throwable)
            }
        } catch (e: Exception) {
            Timber.e(e, "recoverAccount fehlgeschlagen")
            return AuthResultNetworkError(e)
        }
    }

    /**
     * Returns null when the status is unknown, meaning a non-success result or an exception, and
     * leaves stored values unchanged. The same status response also updates the deletion date.
     */
    suspend fun refreshAvvRequired(): Boolean? {
        try {
            val result = authApi.getVerifyStatus().toApiResult()
            if (result is ApiResult.Success) {
                val required = result.data.avvAcceptanceRequired
                secureStorage.putBoolean("avv_acceptance_required", required)
                avvAcceptanceRequired = required
                setDeletionScheduledFor(result.data.deletionScheduledFor)
                return required
            }
        } catch (e: Exception) {
            // Fehler bedeuten: Status unbekannt.
        }
        return null
    }

    /**
     * Uses the same status endpoint as refreshAvvRequired. On success it updates storage, the
     * field and, if one exists, the local user row for the current userId.
     */
    suspend fun refreshEmailVerified(): Boolean? = try {
        val apiResult = authApi.getVerifyStatus().toApiResult()
        if (apiResult !is ApiResult.Success) {
            null
        } else {
            val verified = apiResult.data.emailVerified
            secureStorage.putBoolean("email_verified", verified)
            emailVerified = verified
            userId?.let { currentUserId ->
                userDao.findById(currentUserId)?.let { entity ->
                    userDao.upsertUser(entity.copy(emailVerified = verified))
                }
            }
            verified
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Sends the stored installation id with the refresh token. On success both tokens are replaced
     * and the new access token is returned.
     */
    suspend fun refreshAccessToken(): Result<String> {
        val refreshToken = secureStorage.getString("refresh_token")
        if (refreshToken.isNullOrBlank()) return Result.success("")
        return try {
            val response = authApi.refreshToken(
                RefreshRequestDto(refreshToken, secureStorage.getString("installation_id")),
            )
            if (response.isSuccessful) {
                val data = response.body()
                    ?: return Result.failure(IllegalStateException("Empty refresh response"))
                secureStorage.putString("access_token", data.accessToken)
                secureStorage.putString("refresh_token", data.refreshToken)
                Result.success(data.accessToken)
            } else {
                // A 401 whose error body contains DEVICE_NOT_REGISTERED becomes
                // DeviceRemovedException, so callers can tell a removed device apart from other
                // refresh failures. Other 401 responses fall through to the generic failure.
                if (response.code() == 401) {
                    val errorBody = response.errorBody()
                    if (errorBody != null && errorBody.string().contains("DEVICE_NOT_REGISTERED")) {
                        return Result.failure(
                            DeviceRemovedException(
                                "Dieses Gerät wurde aus deinem Konto entfernt. " +
                                    "Bitte melde dich neu an - deine lokalen Daten bleiben erhalten.",
                            ),
                        )
                    }
                }
                Result.failure(IllegalStateException("Token refresh failed: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * handleAuthResponse runs completely first, storing the session and the user row. If the email
     * is not yet verified, clearSession then discards the session, while the local user row and
     * its offline data stay in place.
     */
    suspend fun register(
        email: String,
        password: String,
        confirmation: Boolean,
    ): AuthResult {
        val deviceId = getOrCreateInstallationId()
        return try {
            when (
                val responseResult = authApi.register(
                        RegisterRequestDto(email, password, deviceId, confirmation, getDeviceName()),
                    ).toApiResult()
            ) {
                is ApiResult.Success -> {
                    val result = handleAuthResponse(email, responseResult.data, password)
                    if (result is AuthResultSuccess && !responseResult.data.emailVerified) {
                        // Ohne bestaetigte E-Mail-Adresse wird die neue Sitzung wieder verworfen.
                        clearSession()
                        AuthResultError(
                            "Fast geschafft! Bitte bestätige deine E-Mail-Adresse über den Link, " +
                                "den wir dir gerade geschickt haben, und melde dich danach an.",
                            "EMAIL_NOT_VERIFIED",
                        )
                    } else {
                        result
                    }
                }
                is ApiResult.Error -> AuthResultError(
                    responseResult.message ?: "Registrierung fehlgeschlagen",
                    responseResult.serverCode,
                )
                is ApiResult.NetworkFailure -> AuthResultNetworkError(responseResult.throwable)
            }
        } catch (e: Exception) {
            AuthResultNetworkError(e)
        }
    }

    /**
     * The returned deletion date is stored, or removed when null, before it is checked. A success
     * without a date is reported as Error 500 with code MISSING_SCHEDULE.
     */
    suspend fun requestAccountDeletion(password: String): ApiResult<String> {
        try {
            return when (
                val result = authApi.requestAccountDeletion(AccountDeletionRequestDto(password)).toApiResult()
            ) {
                is ApiResult.Success -> {
                    val scheduledFor = result.data.deletionScheduledFor
                    setDeletionScheduledFor(scheduledFor)
                    scheduledFor?.let { ApiResult.Success(it) }
                        ?: ApiResult.Error(500, "Kein Löschzeitpunkt erhalten", "MISSING_SCHEDULE")
                }
                is ApiResult.Error -> result
                is ApiResult.NetworkFailure -> result
            }
        } catch (e: Exception) {
            Timber.e(e, "requestAccountDeletion fehlgeschlagen")
            return ApiResult.NetworkFailure(e)
        }
    }

    /**
     * Uses the raw response instead of ApiResult, so only the HTTP status decides the outcome.
     */
    suspend fun resendVerificationEmail(): Result<Unit> = try {
        val response = authApi.resendVerification()
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Erneuter Versand fehlgeschlagen: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Passes the ApiResult through unchanged and touches no local state. An exception becomes
     * NetworkFailure.
     */
    suspend fun rotateCalDavPassword(newPassword: String) =
        try {
            authApi.setCaldavPassword(CalDavPasswordChangeRequestDto(newPassword)).toApiResult()
        } catch (e: Exception) {
            Timber.e(e, "rotateCalDavPassword fehlgeschlagen")
            ApiResult.NetworkFailure(e)
        }

    /**
     * Same pattern as rotateCalDavPassword: the API result is returned as is, and exceptions are
     * logged and wrapped as NetworkFailure.
     */
    suspend fun setupTwoFactor() = try {
        authApi.setupTwoFactor().toApiResult()
    } catch (e: Exception) {
        Timber.e(e, "setupTwoFactor fehlgeschlagen")
        ApiResult.NetworkFailure(e)
    }

    /**
     * Shared by both unlock methods after the key has been verified. It does not write userId,
     * because both callers have already found "user_id" in storage. Any exception while storing
     * becomes UNLOCK_FAILED.
     */
    suspend fun completeUnlock(
        localUser: UserEntity,
        masterKey: ByteArray,
    ): AuthResult {
        return try {
            masterKeyProvider.data = masterKey
            secureStorage.putString("server_salt", localUser.serverSalt)
            secureStorage.putString("backup_key", localUser.backupKey ?: "")
            secureStorage.putBoolean("session_locked", false)
            sessionLocked = false
            val nowMillis = Clock.System.now().toEpochMilliseconds()
            userDao.upsertUser(localUser.copy(lastLoginAt = nowMillis))
            AuthResultSuccess(localUser.toUser())
        } catch (e: Exception) {
            Timber.e(e, "Entsperren fehlgeschlagen")
            AuthResultError("Entsperren fehlgeschlagen", "UNLOCK_FAILED")
        }
    }

    fun isEmailVerified(): Boolean = emailVerified

    fun getDeletionScheduledFor(): String? = deletionScheduledFor

    /**
     * A null value removes the storage key, so after a restart the field is read back as null.
     */
    fun setDeletionScheduledFor(value: String?) {
        if (value == null) {
            secureStorage.remove("deletion_scheduled_for")
        } else {
            secureStorage.putString("deletion_scheduled_for", value)
        }
        deletionScheduledFor = value
    }

    /**
     * Examples: manufacturer "Maker" with model "Maker 7" gives "Maker 7", model "7" gives "Maker
     * 7", and both empty gives "Android". The result is cut to 80 characters.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty().trim()
        val model = Build.MODEL.orEmpty().trim()
        val name = when {
            model.isEmpty() -> manufacturer
            manufacturer.isEmpty() -> model
            model.startsWith(manufacturer, ignoreCase = true) -> model
            else -> "$manufacturer $model"
        }.trim().ifEmpty { "Android" }

        return name.take(80)
    }

    /**
     * Converts a login response only when all six required fields are present. Optional fields
     * such as deviceToken, license, the CalDAV values and wrappedKey are copied as they are, even
     * when null.
     */
    fun LoginResponseDto.toSessionData(): AuthResponseDto? {
        val access = accessToken ?: return null
        val refresh = refreshToken ?: return null
        val userIdValue = userId ?: return null
        val serverSaltValue = salt ?: return null
        val backupKeyValue = backupKey ?: return null
        val encryptionVersionValue = encryptionVersion ?: return null
        return AuthResponseDto(
            accessToken = access,
            refreshToken = refresh,
            userId = userIdValue,
            salt = serverSaltValue,
            backupKey = backupKeyValue,
            encryptionVersion = encryptionVersionValue,
            deviceToken = deviceToken,
            license = license,
            emailVerified = emailVerified,
            caldavUrl = caldavUrl,
            caldavUsername = caldavUsername,
            caldavPassword = caldavPassword,
            email = email,
            twoFactorEnabled = twoFactorEnabled,
            avvAcceptanceRequired = avvAcceptanceRequired,
            wrappedKey = wrappedKey,
        )
    }
}
