package settingsdata

/** The settings view model under the name androidx.room.support.f (kind 9) gives it. */
typealias SettingsHolder = de.obrevex.podologix.features.settings.ui.SettingsViewModel
