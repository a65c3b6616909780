package de.obrevex.podologix.core.database.backup

/**
 * Archive entry paths shard by the last two characters of the ID, e.g. "abc123" goes to
 * "images/23/abc123.bin"; IDs shorter than two characters use the whole ID.
 */
object BackupPaths {
    // Einträge werden nach den letzten zwei Zeichen der ID in Unterordner verteilt
    fun bildEintrag(bildId: String): String =
        "images/${bildId.takeLast(2)}/$bildId.bin"

    fun dokumentEintrag(dokumentId: String): String =
        "dokumente/${dokumentId.takeLast(2)}/$dokumentId.bin"
    fun vorlageEintrag(vorlageId: String): String = "dokumentvorlagen/${vorlageId.takeLast(2)}/$vorlageId.bin"

    val json get() = BackupCodec.json
}
