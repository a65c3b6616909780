/*
 * A serializable labeled point on a foot view, with an optional color and type id; the view
 * defaults to SOHLE.
 */
package de.obrevex.podologix.core.common.model

import app.model.AnamnesisSide as FootView
import kotlinx.serialization.Serializable

@Serializable
data class FussPunkt(
    val x: Double,
    val y: Double,
    val label: String,
    val colorHex: String? = null,
    val typeId: String? = null,
    val ansicht: FootView = FootView.SOHLE,
)
