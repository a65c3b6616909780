package app.license.storage

import storage.SecureStorage

/**
 * Persists state about system messages in secure storage.
 */
class SystemMessageStore(val secureStorage: SecureStorage) {

    companion object {
        // Storage key for the id of the dismissed system message.
        const val DISMISSED_MESSAGE_ID_KEY = "system_message_dismissed_id"
    }
}
