/*
 * Drives a login screen through up to three steps (credentials, a two-factor code and AVV
 * acceptance) and publishes each change as an immutable LoginUiState through a StateFlow.
 * Text-field handlers edit the state and clear any shown error. submitCredentials reads the
 * current flags to choose which AuthService call to launch in viewModelScope. Each call's result
 * goes through applyAuthResult, which either runs the caller's callback or moves the state into a
 * challenge step or an error. isLoading is set before any launch and cleared on each path that
 * ends a submit, so a second submit during a request is ignored.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthResult
import de.obrevex.podologix.features.auth.data.AuthResultAvvRequired
import de.obrevex.podologix.features.auth.data.AuthResultError
import de.obrevex.podologix.features.auth.data.AuthResultNetworkError
import de.obrevex.podologix.features.auth.data.AuthResultSuccess
import de.obrevex.podologix.features.auth.data.AuthResultTwoFactorRequired
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel2(
    internal val authService: AuthService,
) : ViewModel() {
    /**
     * Single source of truth for the screen; every write uses update, which applies the copy
     * against the latest value.
     */
    internal val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The local user's email; a null or blank result leaves whatever email is already in
            // state untouched.
            val prefill = authService.getLocalUserEmail()
            if (!prefill.isNullOrBlank()) {
                _uiState.update { it.copy(email = prefill) }
            }
        }
    }

    /**
     * Clears error and errorRes but leaves errorArg as it is; errorArg is reset on the next
     * submit.
     */
    fun onEmailChanged(value: String) = _uiState.update { it.copy(email = value, error = null, errorRes = null) }

    fun onPasswordChanged(value: String) = _uiState.update { it.copy(password = value, error = null, errorRes = null) }

    fun onTwoFactorCodeChanged(value: String) = _uiState.update { it.copy(twoFactorCode = value, error = null, errorRes = null) }

    /** Leaves the pending step; the next submit starts over with the credentials. */
    fun cancelTwoFactor() = _uiState.update {
        it.copy(awaitingTwoFactor = false, challengeToken = null, twoFactorCode = "", error = null, errorRes = null)
    }

    /**
     * Email and password stay in state, so the next submit goes straight back to a plain login
     * with the same credentials.
     */
    fun cancelAvvAcceptance() = _uiState.update {
        it.copy(awaitingAvvAcceptance = false, avvChallengeToken = null, error = null, errorRes = null)
    }

    /**
     * Chooses one request from the state read here: a pending AVV step is checked before a pending
     * two-factor step, and plain login runs only when neither is pending. The callback runs only
     * on AuthResultSuccess.
     */
    fun submitCredentials(onSuccess: () -> Unit) {
        val state = _uiState.value
        // Blocks double submission, because isLoading stays true until the launched request
        // finishes.
        if (state.isLoading) return
        // state is the snapshot taken before this update, so the branches below still see the old
        // flags, and each coroutine works on that snapshot rather than on later edits.
        _uiState.update { it.copy(isLoading = true, error = null, errorRes = null, errorArg = null) }
        if (state.awaitingAvvAcceptance) {
            val avvToken = state.avvChallengeToken
            // A pending step without a token cannot be sent, so the step is dropped and an expired
            // message is shown; the next submit then goes through plain login.
            if (avvToken == null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        errorRes = AuthStringIds.auth_error_avv_challenge_expired,
                        errorArg = null,
                        awaitingAvvAcceptance = false,
                        avvChallengeToken = null,
                    )
                }
                return
            }
            viewModelScope.launch { submitAvvAcceptance(avvToken, state, onSuccess) }
            return
        }
        if (state.awaitingTwoFactor) {
            val token = state.challengeToken
            // Same recovery as for a missing AVV token, using the two-factor expired message.
            if (token == null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        errorRes = AuthStringIds.auth_error_two_factor_challenge_expired,
                        errorArg = null,
                        awaitingTwoFactor = false,
                        challengeToken = null,
                    )
                }
                return
            }
            viewModelScope.launch { submitTwoFactor(token, state, onSuccess) }
            return
        }
        viewModelScope.launch { submitCredentials(state, onSuccess) }
    }

    /**
     * Neither a result nor an exception leaves this method. Any exception becomes the network
     * error with its message as errorArg, and a null message gives an empty argument.
     */
    internal suspend fun submitAvvAcceptance(
        avvChallengeToken: String,
        state: LoginUiState,
        onSuccess: () -> Unit,
    ) {
        try {
            // Step 2 re-sends email and password together with the AVV challenge.
            val result =
                authService.verifyAvvAcceptance(
                    challengeToken = avvChallengeToken,
                    email = state.email.trim(),
                    password = state.password,
                )
            applyAuthResult(result, onSuccess)
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorRes = AuthStringIds.auth_error_network,
                    errorArg = e.message ?: "",
                )
            }
        }
    }

    internal suspend fun submitCredentials(
        state: LoginUiState,
        onSuccess: () -> Unit,
    ) {
        try {
            // Only the email is trimmed; the password is sent exactly as typed.
            val result = authService.login(state.email.trim(), state.password)
            applyAuthResult(result, onSuccess)
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorRes = AuthStringIds.auth_error_network,
                    errorArg = e.message ?: "",
                )
            }
        }
    }

    internal suspend fun submitTwoFactor(
        challengeToken: String,
        state: LoginUiState,
        onSuccess: () -> Unit,
    ) {
        try {
            // Trimming turns a pasted " 123456 " into "123456" before it is sent.
            val code = state.twoFactorCode.trim()
            val result =
                authService.verifyTwoFactorLogin(
                    challengeToken = challengeToken,
                    code = code,
                    email = state.email.trim(),
                    password = state.password,
                )
            applyAuthResult(result, onSuccess)
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorRes = AuthStringIds.auth_error_network,
                    errorArg = e.message ?: "",
                )
            }
        }
    }

    private fun applyAuthResult(
        result: AuthResult,
        onSuccess: () -> Unit,
    ) {
        when (result) {
            is AuthResultSuccess -> {
                // Password and code are wiped on success, while the email is kept.
                _uiState.update { it.copy(isLoading = false, password = "", twoFactorCode = "") }
                onSuccess()
            }
            is AuthResultTwoFactorRequired ->
                _uiState.update {
                    // Entering two-factor drops any pending AVV step, so this challenge replaces
                    // it.
                    it.copy(
                        isLoading = false,
                        awaitingTwoFactor = true,
                        challengeToken = result.challengeToken,
                        awaitingAvvAcceptance = false,
                        avvChallengeToken = null,
                    )
                }
            is AuthResultAvvRequired ->
                _uiState.update {
                    // Two-factor fields are left as they are, so an AVV result from
                    // verifyTwoFactorLogin sets both flags. The next submit then goes to AVV,
                    // because that flag is checked first.
                    it.copy(
                        isLoading = false,
                        awaitingAvvAcceptance = true,
                        avvChallengeToken = result.challengeToken,
                    )
                }
            is AuthResultError -> {
                // Known server codes map to localized resources. For example, "EMAIL_NOT_VERIFIED"
                // gives auth_error_email_not_verified. Any other value falls back to the server's
                // own message.
                val mappedRes =
                    when (result.serverCode) {
                        "INVALID_CREDENTIALS" -> AuthStringIds.auth_error_wrong_password
                        "DEVICE_LIMIT_EXCEEDED" -> AuthStringIds.auth_error_device_limit
                        "EMAIL_NOT_VERIFIED" -> AuthStringIds.auth_error_email_not_verified
                        "INVALID_TOTP_CODE" -> AuthStringIds.auth_error_two_factor_invalid_code
                        "INVALID_CHALLENGE" -> AuthStringIds.auth_error_two_factor_expired
                        else -> null
                    }
                _uiState.update {
                    // Exactly one of error and errorRes is set here, and errorArg keeps the null
                    // set at submit.
                    it.copy(
                        isLoading = false,
                        error = if (mappedRes == null) result.message else null,
                        errorRes = mappedRes,
                    )
                }
            }
            is AuthResultNetworkError ->
                _uiState.update {
                    // Matches the handling of a thrown exception, so a failure looks the same
                    // whether it is returned or thrown.
                    it.copy(
                        isLoading = false,
                        errorRes = AuthStringIds.auth_error_network,
                        errorArg = result.throwable.message ?: "",
                    )
                }
        }
    }
}
