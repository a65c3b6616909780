package settings

object MinuteChoices {
    /**
     * This reads through on every access, so changes in AppLock show here without
     * caching.
     */
    val AUSWAHL_MINUTEN: List<Int>
        get() = lock.AppLock.AUSWAHL_MINUTEN
}
