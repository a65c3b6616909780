package de.obrevex.podologix.features.prescriptions.ui.edit

import app.model.Verordnung

// ── UI-State ─────────────────────────────────────────────────────

data class PrescriptionEditUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val isNewEntry: Boolean = false,
    val editedEntry: Verordnung? = null,
    val errorMessage: Int? = null,
)
