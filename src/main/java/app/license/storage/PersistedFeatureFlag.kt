/*
 * A serializable record of one feature's on or off state, kept inside the stored license info.
 */
package app.license.storage

import kotlinx.serialization.Serializable

@Serializable
data class PersistedFeatureFlag(val featureId: String, val enabled: Boolean)
