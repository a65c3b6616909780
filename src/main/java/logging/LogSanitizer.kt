/*
 * Holds one regex that finds secret-bearing JSON fields in logged text so they can be masked.
 */
package logging

/**
 * What the HTTP log must not show: a JSON string field that carries a password, token, key or
 * secret. Group 1 is the field name, so a match can be replaced by the name with a masked value.
 */
object LogSanitizer {
    /**
     * The value part skips escaped characters, so an escaped quote inside a secret does not end
     * the match early. Keys must be quoted exactly as listed.
     */
    val pattern = Regex(
        "\"(password|oldPassword|newPassword|caldavPassword|accessToken|refreshToken|mfaToken|challengeToken|" +
            "avvChallengeToken|deviceToken|authKey|backupKey|wrappedKey|secret|code)\"\\s*:\\s*\"(?:[^\"\\\\]|\\\\.)*\"",
    )
}
