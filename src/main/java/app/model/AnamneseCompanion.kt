/*
 * Exposes the kotlinx.serialization serializer for Anamnese through a class that only its own code
 * can instantiate.
 */
package app.model

import de.obrevex.podologix.core.common.model.Anamnese
import kotlinx.serialization.KSerializer

class AnamneseCompanion private constructor() {
    fun serializer(): KSerializer<Anamnese> {
        // Passes on whatever Anamnese.serializer() returns, without wrapping it.
        return Anamnese.serializer()
    }
}
