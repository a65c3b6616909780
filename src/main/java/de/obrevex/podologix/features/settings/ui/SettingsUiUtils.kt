/*
 * Declares SettingsUiUtils as an object with no members or state.
 */
package de.obrevex.podologix.features.settings.ui

object SettingsUiUtils
