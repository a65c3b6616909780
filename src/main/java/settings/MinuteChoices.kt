package settings

object MinuteChoices {
    /**
     * This reads through on every access, so changes in AppSettingsStore show here without
     * caching.
     */
    val AUSWAHL_MINUTEN: List<Int>
        get() = AppSettingsStore.minuteChoices
}
