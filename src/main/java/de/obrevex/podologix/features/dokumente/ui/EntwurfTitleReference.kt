/*
 * Callable bound to a DocumentSignViewModel receiver. It takes a String and stores it as titel of
 * the draft in uiState, copying every other state field unchanged.
 */
package de.obrevex.podologix.features.dokumente.ui

class EntwurfTitleReference(
    receiver: Any?,
) : kotlin.jvm.internal.m_2(1, receiver, DocumentSignViewModel::class.java, "entwurfTitel", "entwurfTitel(Ljava/lang/String;)V", 0),
    (String) -> Unit {
        override fun invoke(value: String) {
            val viewModel = this.receiver as DocumentSignViewModel
            // Retries until the compare-and-set on the state flow succeeds.
            do {
                val stateFlow = viewModel.uiState
                val current = stateFlow.getValue()
                val state = current as DokumenteUiState
                val entwurf = state.entwurf
                // With no draft, updated is null and the title is discarded.
                val updated = entwurf?.copy(titel = value)
            } while (!stateFlow.i(current, state.copy(entwurf = updated)))
        }
    }
