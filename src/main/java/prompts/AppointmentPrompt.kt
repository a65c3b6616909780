/*
 * Keeps, for each user, how far past appointments have been reviewed, as epoch-millisecond text in
 * secure storage.
 */
package prompts

import kotlinx.datetime.Instant
import storage.SecureStorage

/**
 * The time up to which a user has reviewed past appointments (`appointments_reviewed_until_<id>`, epoch millis),
 * which the home screen's review card counts from (DI 65).
 */
class AppointmentPrompt(private val secureStorage: SecureStorage) {
    /** The stored time; with none stored, the given time. */
    fun getReviewedUntil(userId: String, now: Instant): Instant =
        secureStorage.getString(key(userId))?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) } ?: now

    /**
     * Overwrites any earlier mark, even with an older time.
     */
    fun setReviewedUntil(userId: String, time: Instant) {
        secureStorage.putString(key(userId), time.toEpochMilliseconds().toString())
    }

    /**
     * One key per user id, so users on the same device do not share the mark.
     */
    private fun key(userId: String) = "appointments_reviewed_until_$userId"
}
