/*
 * A serializable enum, so that stored points can carry their side.
 */
package app.model

import kotlinx.serialization.Serializable

/** The side of the foot diagram a point is placed on: the sole or the back of the foot. */
@Serializable
enum class AnamnesisSide {
    SOHLE,
    RUECKEN,
}
