package settings

/** The app lock's store as the lock observer names it: the encrypted preferences. */
typealias AppSettingsStore = storage.EncryptedPrefs
