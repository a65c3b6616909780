/*
 * Callable bound to a DocumentSignViewModel receiver. It takes a Boolean and writes it into
 * beiNeuaufnahme of the draft held in uiState, leaving the rest of the state as it was.
 */
package de.obrevex.podologix.features.dokumente.ui

class EntwurfNeuaufnahmeReference(
    receiver: Any?,
) : kotlin.jvm.internal.m_2(1, receiver, DocumentSignViewModel::class.java, "entwurfNeuaufnahme", "entwurfNeuaufnahme(Z)V", 0),
    (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            val stateFlow = (receiver as DocumentSignViewModel).uiState
            // Retries until the compare-and-set on the state flow succeeds.
            do {
                val current = stateFlow.getValue()
                val state = current as DokumenteUiState
                // A null entwurf stays null, so the value is dropped when no draft exists.
                val entwurf = state.entwurf
            } while (!stateFlow.i(
                    current,
                    state.copy(entwurf = entwurf?.copy(beiNeuaufnahme = value))
                )
            )
        }
    }
