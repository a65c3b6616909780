package app.model

import de.obrevex.podologix.core.common.model.FussPunkt
import kotlinx.serialization.Serializable

/**
 * Container für Fußpunkte aus Anamnese
 */
@Serializable
data class FussPunkte(
    val left: List<FussPunkt> = emptyList(),
    val right: List<FussPunkt> = emptyList()
)
