package de.obrevex.podologix.features.settings.ui

/** Which of the two theme colours the colour picker is open for (the settings' appearance section). */
enum class ColorTarget { PRIMARY, SECONDARY }
