// Stand-in for the practice backend (README): a small HTTP server on this machine that answers the app's REST API
// (api/*.java, LicenseApi, app/sync/dto) for tests and the start run. Accounts with tokens, 2FA (TOTP) and AVV,
// end-to-end encrypted entity sync with versions and tombstones, files with SHA-256 hashes, crash reports and the
// update info and its download from a folder. Licence, billing and device calls always answer with an error; auth
// answers carry no licence. State is kept in memory.
package backend

import app.crypto.AesEncryptor
import com.github.skydoves.colorpicker.compose.j_2
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class BackendStandIn(port: Int = 0, private val updateFolder: File? = null) {
    private class Account(
        val id: String,
        val email: String,
        var password: String,
        var salt: String,
        var wrappedKey: String,
        var backupKey: String,
        var twoFactorSecret: String? = null,
        var twoFactorEnabled: Boolean = false,
        var avvAccepted: Boolean = true,
        var deletionScheduledFor: String? = null,
    )

    /** One synced record: the client's opaque payload under a server version. */
    private class Record(val id: String, var version: Long, var payload: JsonObject, var deleted: Boolean, var sequence: Long,
        var deviceId: String?, var fileHash: String? = null, var fileSize: Long? = null)

    private val encryption = AesEncryptor()
    private val random = SecureRandom()
    private val json = Json { ignoreUnknownKeys = true }
    private val accounts = mutableMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, String>()
    private val tokenDevices = mutableMapOf<String, String?>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val challenges = mutableMapOf<String, String>()
    private val records = mutableMapOf<String, MutableMap<String, Record>>()
    private val files = mutableMapOf<String, ByteArray>()
    private var sequence = 0L

    /** Crash reports received, newest last. */
    val crashReports = mutableListOf<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> synchronized(this@BackendStandIn) { handle(exchange) } }
    }

    /** The base URL the app's Retrofit clients point at. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    private class Reply(val code: Int, val body: ByteArray, val type: String = "application/json")

    private fun ok(body: JsonElement = JsonObject(emptyMap())) = Reply(200, body.toString().toByteArray())

    private fun error(code: Int, serverCode: String, message: String) =
        Reply(code, buildJsonObject { put("code", serverCode); put("message", message) }.toString().toByteArray())

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            error(400, "BAD_REQUEST", e.message ?: e.javaClass.simpleName)
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trimEnd('/')
        val method = exchange.requestMethod
        val bytes = exchange.requestBody.readBytes()
        val body by lazy { if (bytes.isEmpty()) JsonObject(emptyMap()) else json.parseToJsonElement(bytes.decodeToString()).jsonObject }
        if (path.startsWith("/api/v2/auth/")) {
            val open = auth(path.removePrefix("/api/v2/auth/"), method, body)
            if (open != null) return open
        }
        if (path.startsWith("/api/v2/billing") || path.startsWith("/api/v2/devices")) {
            return error(403, "LICENSE_UNAVAILABLE", "Lizenzen sind hier nicht verfügbar")
        }
        if (path == "/api/v2/app/update") {
            val info = updateFolder?.let { File(it, "update.json") }?.takeIf { it.isFile } ?: return Reply(204, ByteArray(0))
            return Reply(200, info.readBytes())
        }
        // The download an update.json's downloadUrl names: a file of the update folder.
        if (path.startsWith("/api/v2/app/update/")) {
            val file = updateFolder?.let { File(it, path.substringAfterLast('/')) }?.takeIf { it.isFile }
                ?: return error(404, "NOT_FOUND", "Keine Datei")
            return Reply(200, file.readBytes(), "application/vnd.android.package-archive")
        }
        val account = currentAccount(exchange) ?: return error(401, "UNAUTHORIZED", "Nicht angemeldet")
        if (path == "/api/v2/crash-reports") {
            crashReports += body
            return ok()
        }
        // File paths come first: their multipart body is no JSON, and signedIn would parse it.
        FILE_PATH.matchEntire(path)?.let { match ->
            val kind = match.groupValues[1]
            val record = records[kind(account, kind)]?.get(match.groupValues[2]) ?: return error(404, "NOT_FOUND", "Unbekannt")
            val key = "${account.id}/$kind/${record.id}"
            return if (method == "GET") {
                Reply(200, files[key] ?: return error(404, "NOT_FOUND", "Keine Datei"), "application/octet-stream")
            } else {
                val content = multipartFile(exchange, bytes)
                files[key] = content
                record.fileHash = sha256(content)
                record.fileSize = content.size.toLong()
                record.sequence = ++sequence
                ok(buildJsonObject {
                    put(if (kind == "images") "imageId" else "id", record.id)
                    put("fileHash", record.fileHash)
                    put("fileSize", record.fileSize)
                })
            }
        }
        signedIn(account, path, method, body)?.let { return it }
        val deviceId = tokenDevices[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
        SYNC_PATH.matchEntire(path)?.let { return sync(account, it.groupValues[1], deviceId, body) }
        return error(404, "NOT_FOUND", "Unbekannter Pfad $path")
    }

    private fun kind(account: Account, kind: String) = "${account.id}/$kind"

    private fun currentAccount(exchange: HttpExchange): Account? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        return accessTokens[token]?.let { accounts[it] }
    }

    private fun JsonObject.text(name: String): String? = this[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull

    private fun randomText(bytes: Int) = j_2.B(ByteArray(bytes).also(random::nextBytes))

    /** The session answer (AuthResponseDto / LoginResponseDto) with fresh tokens. */
    private fun session(account: Account, deviceId: String?): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account.id
        tokenDevices[access] = deviceId
        refreshTokens[refresh] = account.id
        return buildJsonObject {
            put("accessToken", access)
            put("refreshToken", refresh)
            put("userId", account.id)
            put("salt", account.salt)
            put("backupKey", account.backupKey)
            put("encryptionVersion", 2)
            put("deviceToken", deviceId)
            put("emailVerified", true)
            put("email", account.email)
            put("twoFactorEnabled", account.twoFactorEnabled)
            put("avvAcceptanceRequired", false)
            put("wrappedKey", account.wrappedKey)
        }
    }

    /** A new data key wrapped as EnvelopeKeyUnwrapper opens it with deriveKey(password, salt). */
    private fun wrapNewKey(account: Account, password: String) {
        account.salt = randomText(16)
        val dataKey = ByteArray(32).also(random::nextBytes)
        account.wrappedKey = encryption.encrypt(j_2.B(dataKey), encryption.deriveKey(password, j_2.w(account.salt)))
    }

    private fun auth(path: String, method: String, body: JsonObject): Reply? = when (path) {
        "register" -> {
            val email = body.text("email")!!.lowercase()
            when {
                body["avvAccepted"]?.jsonPrimitive?.booleanOrNull != true -> error(400, "AVV_NOT_ACCEPTED", "AVV nicht akzeptiert")
                accounts.values.any { it.email == email } -> error(409, "EMAIL_EXISTS", "E-Mail-Adresse bereits registriert")
                else -> {
                    val password = body.text("password")!!
                    val account = Account(UUID.randomUUID().toString(), email, password, "", "", randomText(24))
                    wrapNewKey(account, password)
                    accounts[account.id] = account
                    ok(session(account, body.text("deviceId")))
                }
            }
        }
        "login" -> {
            val account = accounts.values.find { it.email == body.text("email")?.lowercase() && it.password == body.text("password") }
            when {
                account == null -> error(401, "INVALID_CREDENTIALS", "E-Mail oder Passwort falsch")
                account.twoFactorEnabled -> ok(buildJsonObject {
                    put("twoFactorRequired", true)
                    put("challengeToken", UUID.randomUUID().toString().also { challenges[it] = account.id })
                })
                else -> ok(session(account, body.text("deviceId")))
            }
        }
        "2fa/verify" -> {
            val account = challenges[body.text("challengeToken")]?.let { accounts[it] }
            when {
                account == null -> error(401, "INVALID_CHALLENGE", "Anmeldung abgelaufen")
                !totpMatches(account.twoFactorSecret!!, body.text("code")) -> error(401, "INVALID_TOTP_CODE", "Code ungültig")
                else -> {
                    challenges.remove(body.text("challengeToken"))
                    ok(session(account, body.text("deviceId")))
                }
            }
        }
        "refresh" -> {
            val accountId = refreshTokens.remove(body.text("refreshToken"))
            if (accountId == null) {
                error(401, "INVALID_REFRESH_TOKEN", "Sitzung abgelaufen")
            } else {
                val access = UUID.randomUUID().toString().also { accessTokens[it] = accountId; tokenDevices[it] = body.text("installationId") }
                val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = accountId }
                ok(buildJsonObject { put("accessToken", access); put("refreshToken", refresh) })
            }
        }
        "recover" -> {
            val account = accounts.values.find { it.backupKey == body.text("backupKey") }
            if (account == null) {
                error(400, "INVALID_BACKUP_KEY", "Backup-Key ungültig")
            } else {
                // The old data key stays wrapped under the old password only: recovery starts a new key.
                account.password = body.text("newPassword")!!
                wrapNewKey(account, account.password)
                ok(session(account, body.text("deviceId")))
            }
        }
        "logout" -> ok()
        else -> null
    }

    private fun signedIn(account: Account, path: String, method: String, body: JsonObject): Reply? = when (path) {
        "/api/v2/auth/2fa/setup" -> {
            val secret = base32(ByteArray(20).also(random::nextBytes))
            account.twoFactorSecret = secret
            ok(buildJsonObject {
                put("secret", secret)
                put("otpauthUri", "otpauth://totp/Podologix:${account.email}?secret=$secret&issuer=Podologix")
            })
        }
        "/api/v2/auth/2fa/enable" -> if (account.twoFactorSecret != null && totpMatches(account.twoFactorSecret!!, body.text("code"))) {
            account.twoFactorEnabled = true
            ok(buildJsonObject { put("backupCodes", buildJsonArray { repeat(8) { add(JsonPrimitive(randomText(6))) } }) })
        } else {
            error(400, if (account.twoFactorSecret == null) "SETUP_NOT_STARTED" else "INVALID_TOTP_CODE", "Code ungültig")
        }
        "/api/v2/auth/2fa/disable" -> if (account.twoFactorEnabled && totpMatches(account.twoFactorSecret!!, body.text("code"))) {
            account.twoFactorEnabled = false
            ok()
        } else {
            error(400, "INVALID_TOTP_CODE", "Code ungültig")
        }
        "/api/v2/auth/avv/verify", "/api/v2/auth/avv/accept" -> ok()
        "/api/v2/auth/password" -> if (account.password != body.text("oldPassword")) {
            error(400, "INVALID_CREDENTIALS", "Altes Passwort falsch")
        } else {
            account.password = body.text("newPassword")!!
            // The client re-wrapped the data key for the new password.
            body.text("salt")?.let { account.salt = it }
            body.text("wrappedKey")?.let { account.wrappedKey = it }
            ok(buildJsonObject { put("salt", account.salt); put("backupKey", account.backupKey) })
        }
        "/api/v2/auth/caldav-password" -> ok(buildJsonObject {
            put("caldavUrl", "")
            put("caldavUsername", account.email)
            put("caldavPassword", body.text("newPassword"))
        })
        "/api/v2/auth/verify-status" -> ok(buildJsonObject {
            put("emailVerified", true)
            put("avvAcceptanceRequired", !account.avvAccepted)
            put("deletionScheduledFor", account.deletionScheduledFor)
        })
        "/api/v2/auth/resend-verification" -> ok()
        "/api/v2/auth/account/deletion" -> if (method == "POST" && account.password != body.text("password")) {
            error(400, "INVALID_CREDENTIALS", "Passwort falsch")
        } else {
            account.deletionScheduledFor = if (method == "DELETE") null else Instant.now().plus(30, ChronoUnit.DAYS).toString()
            ok(buildJsonObject { put("deletionScheduledFor", account.deletionScheduledFor) })
        }
        "/api/v2/customers/reconcile" -> {
            val known = records[kind(account, "customers")].orEmpty()
            ok(buildJsonObject {
                put("unknown", JsonArray(body["ids"]!!.jsonArray.filter { it.jsonPrimitive.content !in known }))
            })
        }
        else -> null
    }

    /**
     * One sync round of a kind: uploads are stored under their server id (a new one under its local id) as the next
     * version; a stale version gives VERSION_MISMATCH, an unknown server id NOT_FOUND. The answer holds every change
     * after the sent token, the client's own included, so it learns its versions.
     */
    private fun sync(account: Account, kind: String, deviceId: String?, body: JsonObject): Reply {
        val store = records.getOrPut(kind(account, kind)) { mutableMapOf() }
        val since = body.text("syncToken")?.toLongOrNull() ?: 0L
        val conflicts = mutableListOf<JsonObject>()
        var applied = 0
        fun conflict(localId: String?, serverId: String, version: Long?, reason: String) {
            conflicts += buildJsonObject { put("localId", localId); put("serverId", serverId); put("serverVersion", version); put("reason", reason) }
        }
        for (upload in body["uploads"]?.jsonArray.orEmpty().map { it.jsonObject }) {
            val localId = upload.text("localId")!!
            val serverId = upload.text("serverId")
            val version = upload["serverVersion"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.longOrNull ?: 0L
            val existing = store[serverId ?: localId]
            when {
                serverId != null && existing == null -> conflict(localId, serverId, null, "NOT_FOUND")
                existing != null && existing.version != version -> conflict(localId, existing.id, existing.version, "VERSION_MISMATCH")
                else -> {
                    val payload = upload["payload"]!!.jsonObject
                    val deleted = upload["deleted"]?.jsonPrimitive?.booleanOrNull == true
                    if (existing == null) {
                        store[localId] = Record(localId, 1, payload, deleted, ++sequence, deviceId)
                    } else {
                        existing.version++
                        existing.payload = payload
                        existing.deleted = deleted
                        existing.sequence = ++sequence
                        existing.deviceId = deviceId
                    }
                    applied++
                }
            }
        }
        for (tombstone in body["tombstones"]?.jsonArray.orEmpty().map { it.jsonObject }) {
            val id = tombstone.text("serverId") ?: tombstone.text("localId")!!
            val existing = store[id] ?: continue
            existing.deleted = true
            existing.version++
            existing.sequence = ++sequence
            existing.deviceId = deviceId
            applied++
        }
        val changed = store.values.filter { it.sequence > since }.sortedBy { it.sequence }
        return ok(buildJsonObject {
            put("syncToken", sequence.toString())
            put("appliedUploads", applied)
            put("downloads", JsonArray(changed.filter { !it.deleted }.map { record ->
                JsonObject(record.payload + buildJsonObject {
                    put("serverId", record.id)
                    put("serverVersion", record.version)
                    put("deleted", false)
                    put("deviceId", record.deviceId)
                    record.fileHash?.let { put("fileHash", it) }
                    record.fileSize?.let { put("fileSize", it) }
                })
            }))
            put("tombstones", JsonArray(changed.filter { it.deleted }.map { record ->
                buildJsonObject {
                    put("serverId", record.id)
                    put("serverVersion", record.version)
                    put("deviceId", record.deviceId)
                    put("deletedAt", Instant.now().toString())
                }
            }))
            put("conflicts", JsonArray(conflicts))
        })
    }

    /** The part named `file` of a multipart body. */
    private fun multipartFile(exchange: HttpExchange, bytes: ByteArray): ByteArray {
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type")!!.substringAfter("boundary=").trim('"')
        val text = String(bytes, Charsets.ISO_8859_1)
        val part = text.split(boundary).first { it.contains("name=\"file\"") }
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return content.toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        private val SYNC_PATH =
            Regex("/api/v2/(customers|appointments|treatments|prescriptions|settings|images|dokumente/vorlagen|dokumente/unterschrieben)/sync")
        private val FILE_PATH = Regex("/api/v2/(images|dokumente/vorlagen|dokumente/unterschrieben)/([^/]+)/file")

        fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        private fun base32(bytes: ByteArray): String {
            val out = StringBuilder()
            var buffer = 0
            var bits = 0
            for (b in bytes) {
                buffer = (buffer shl 8) or (b.toInt() and 0xff)
                bits += 8
                while (bits >= 5) {
                    out.append(BASE32[(buffer shr (bits - 5)) and 31])
                    bits -= 5
                }
            }
            if (bits > 0) out.append(BASE32[(buffer shl (5 - bits)) and 31])
            return out.toString()
        }

        private fun unbase32(text: String): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            var buffer = 0
            var bits = 0
            for (c in text) {
                buffer = (buffer shl 5) or BASE32.indexOf(c)
                bits += 5
                if (bits >= 8) {
                    out.write((buffer shr (bits - 8)) and 0xff)
                    bits -= 8
                }
            }
            return out.toByteArray()
        }

        /** The RFC 6238 code (30 s steps, six digits) of a Base32 secret at [time]. */
        fun totp(secret: String, time: Instant = Instant.now()): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(unbase32(secret), "HmacSHA1")) }
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(time.epochSecond / 30).array())
            val offset = hash.last().toInt() and 0xf
            val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
            return "%06d".format(value % 1_000_000)
        }

        private fun totpMatches(secret: String, code: String?): Boolean =
            (-1L..1L).any { totp(secret, Instant.now().plusSeconds(30 * it)) == code }

        /** Starts the stand-in on the given port (0 = a free one) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let(::File)).start()
            println(standIn.url)
        }
    }
}
