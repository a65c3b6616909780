/*
 * Declares the suspend Retrofit calls for account and session handling, all under one auth path.
 * Each method is a Kotlin suspend function seen from Java, so the coroutine caller supplies the
 * trailing Continuation. Each result arrives as a Retrofit Response, which keeps the HTTP status
 * and error body rather than throwing on a non-2xx code. Endpoints typed Response<Unit> carry no
 * body that the caller reads, so success is judged by the status alone.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.AccountDeletionRequestDto;
import app.sync.dto.AccountDeletionStatusDto;
import app.sync.dto.AuthResponseDto;
import app.sync.dto.AvvVerifyRequestDto;
import app.sync.dto.CalDavPasswordChangeRequestDto;
import app.sync.dto.CalDavPasswordRotateResponseDto;
import app.sync.dto.EmailVerificationStatusDto;
import app.sync.dto.LoginRequestDto;
import app.sync.dto.LoginResponseDto;
import app.sync.dto.LogoutRequestDto;
import app.sync.dto.PasswordChangeRequestDto;
import app.sync.dto.PasswordChangeResponseDto;
import app.sync.dto.RecoveryRequestDto;
import app.sync.dto.RefreshRequestDto;
import app.sync.dto.RegisterRequestDto;
import app.sync.dto.TokenRefreshResponseDto;
import app.sync.dto.TwoFactorDisableRequestDto;
import app.sync.dto.TwoFactorEnableRequestDto;
import app.sync.dto.TwoFactorEnableResponseDto;
import app.sync.dto.TwoFactorSetupResponseDto;
import app.sync.dto.TwoFactorVerifyRequestDto;

public interface AuthApi {
    @POST("/api/v2/auth/register")
    Object register(
            @Body RegisterRequestDto request,
            Continuation<? super Response<AuthResponseDto>> continuation
    );

    @POST("/api/v2/auth/login")
    Object login(
            @Body LoginRequestDto request,
            Continuation<? super Response<LoginResponseDto>> continuation
    );

    /**
     * Returns the same LoginResponseDto type as login, so a caller can read the result of either
     * call with one handler.
     */
    @POST("/api/v2/auth/2fa/verify")
    Object verifyTwoFactor(
            @Body TwoFactorVerifyRequestDto request,
            Continuation<? super Response<LoginResponseDto>> continuation
    );

    @POST("/api/v2/auth/2fa/enable")
    Object enableTwoFactor(
            @Body TwoFactorEnableRequestDto request,
            Continuation<? super Response<TwoFactorEnableResponseDto>> continuation
    );

    @POST("/api/v2/auth/2fa/disable")
    Object disableTwoFactor(
            @Body TwoFactorDisableRequestDto request,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Posts with no request body, only the continuation. Unlike enableTwoFactor and
     * disableTwoFactor, it sends no DTO.
     */
    @POST("/api/v2/auth/2fa/setup")
    Object setupTwoFactor(
            Continuation<? super Response<TwoFactorSetupResponseDto>> continuation
    );

    /**
     * Takes its input from the RefreshRequestDto body and returns a TokenRefreshResponseDto, a
     * different type from the login and register responses.
     */
    @POST("/api/v2/auth/refresh")
    Object refreshToken(
            @Body RefreshRequestDto request,
            Continuation<? super Response<TokenRefreshResponseDto>> continuation
    );

    @POST("/api/v2/auth/avv/verify")
    Object verifyAvv(
            @Body AvvVerifyRequestDto request,
            Continuation<? super Response<AuthResponseDto>> continuation
    );

    /**
     * Posts with no body and reads none, unlike verifyAvv, which sends a DTO and gets an
     * AuthResponseDto back.
     */
    @POST("/api/v2/auth/avv/accept")
    Object acceptAvv(
            Continuation<? super Response<Unit>> continuation
    );

    @POST("/api/v2/auth/password")
    Object changePassword(
            @Body PasswordChangeRequestDto request,
            Continuation<? super Response<PasswordChangeResponseDto>> continuation
    );

    @POST("/api/v2/auth/caldav-password")
    Object setCaldavPassword(
            @Body CalDavPasswordChangeRequestDto request,
            Continuation<? super Response<CalDavPasswordRotateResponseDto>> continuation
    );

    @POST("/api/v2/auth/logout")
    Object logout(
            @Body LogoutRequestDto request,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * The only GET in this interface; it sends no body and returns the verification status DTO.
     */
    @GET("/api/v2/auth/verify-status")
    Object getVerifyStatus(
            Continuation<? super Response<EmailVerificationStatusDto>> continuation
    );

    @POST("/api/v2/auth/resend-verification")
    Object resendVerification(
            Continuation<? super Response<Unit>> continuation
    );

    @POST("/api/v2/auth/recover")
    Object recoverAccount(
            @Body RecoveryRequestDto request,
            Continuation<? super Response<AuthResponseDto>> continuation
    );

    /**
     * Shares its path with deleteAccount, and the HTTP method alone separates them: POST sends a
     * request DTO here, while DELETE sends none.
     */
    @POST("/api/v2/auth/account/deletion")
    Object requestAccountDeletion(
            @Body AccountDeletionRequestDto request,
            Continuation<? super Response<AccountDeletionStatusDto>> continuation
    );

    /**
     * Returns the same AccountDeletionStatusDto as requestAccountDeletion, so one status type
     * covers both calls.
     */
    @DELETE("/api/v2/auth/account/deletion")
    Object deleteAccount(
            Continuation<? super Response<AccountDeletionStatusDto>> continuation
    );
}
