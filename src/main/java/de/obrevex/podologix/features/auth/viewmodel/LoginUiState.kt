package de.obrevex.podologix.features.auth.viewmodel

/**
 * Screen state for the login flow. The two pending-step flags are checked AVV first, then 2FA, by
 * submitCredentials; both held email and password are re-sent in either step.
 */
data class LoginUiState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    /**
     * Structured counterpart to [error]. Holds the string resource id of an
     * `auth_error_*` message, or null.
     */
    val errorRes: Int? = null,
    /** Template argument for [errorRes] when it resolves to `auth_error_network`. */
    val errorArg: String? = null,
    /** True once a login has returned a 2FA challenge. */
    val awaitingTwoFactor: Boolean = false,
    /** Challenge token of the pending 2FA step, sent together with the code to `verifyTwoFactorLogin`. */
    val challengeToken: String? = null,
    val twoFactorCode: String = "",
    /**
     * True once a login has returned an AVV challenge.
     * Step 2 sends [avvChallengeToken] plus the still-held email/password.
     */
    val awaitingAvvAcceptance: Boolean = false,
    /** Challenge token from an AVV-required login result, consumed in step 2. */
    val avvChallengeToken: String? = null,
)
