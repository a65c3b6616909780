package de.obrevex.podologix.features.auth.viewmodel

/**
 * Either error or errorRes carries the message; errorArg fills a placeholder in errorRes.
 */
data class AvvBlockerUiState(
    val checked: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    /** String resource id of a localized error message. */
    val errorRes: Int? = null,
    val errorArg: String? = null,
)
