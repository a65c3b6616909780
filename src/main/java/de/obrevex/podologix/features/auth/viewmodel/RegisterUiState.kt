package de.obrevex.podologix.features.auth.viewmodel

/**
 * Defaults give an empty form with no error and no load in progress.
 */
data class RegisterUiState(
    val email: String = "",
    val password: String = "",
    val passwordConfirm: String = "",
    val avvAccepted: Boolean = false,
    val isLoading: Boolean = false,
    /** Fertig aufgelöster Fehlertext – z. B. die Meldung des Servers. */
    val error: String? = null,
    /** Fehlermeldung als String-Ressourcen-ID (auth_error_*). */
    val errorRes: Int? = null,
    /** Optionales Argument fuer [errorRes] (z. B. der Netzwerk-Exceptiontext). */
    val errorArg: String? = null,
)
