/*
 * Retrofit endpoints for license, billing and device management. Each method suspends through its
 * Continuation and returns a Retrofit Response. A non-2xx status therefore arrives as a Response
 * rather than an exception, and callers must check it themselves. Every path starts with a slash,
 * so Retrofit resolves it against the base URL's host and drops any path set on the base URL.
 */
package de.obrevex.podologix.core.license.data.remote;

import app.sync.dto.DeviceListResponseDto;
import app.sync.dto.DeviceRenameRequestDto;
import app.sync.dto.LicenseResponseDto;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LicenseApi {
    /**
     * Returns the same LicenseActivationResponseDto as the PayPal capture and confirm calls, so
     * each path that activates a license yields one response type.
     */
    @POST("/api/v2/billing/activate")
    Object activateLicense(@Body LicenseActivationRequestDto activateLicenseRequest, Continuation<? super Response<LicenseActivationResponseDto>> continuation);

    /**
     * Sends no body or id; the body is Unit, so only the HTTP status tells success from failure.
     */
    @POST("/api/v2/billing/paypal/subscription/cancel")
    Object cancelPayPalSubscription(Continuation<? super Response<Unit>> continuation);

    /**
     * Runs after createPayPalOrder; the request DTO carries the order details and the reply is a
     * license activation result.
     */
    @POST("/api/v2/billing/paypal/capture-order")
    Object capturePayPalOrder(@Body PayPalCaptureOrderRequestDto payPalCaptureOrderRequestDto, Continuation<? super Response<LicenseActivationResponseDto>> continuation);

    @POST("/api/v2/billing/paypal/subscription/confirm")
    Object confirmPayPalSubscription(@Body PayPalConfirmSubscriptionRequestDto payPalConfirmSubscriptionRequestDto, Continuation<? super Response<LicenseActivationResponseDto>> continuation);

    /**
     * Returns its own PayPalCreateOrderResponseDto; capturePayPalOrder is the step that gives back
     * activation data.
     */
    @POST("/api/v2/billing/paypal/create-order")
    Object createPayPalOrder(@Body PayPalCreateOrderRequestDto payPalCreateOrderRequestDto, Continuation<? super Response<PayPalCreateOrderResponseDto>> continuation);

    @POST("/api/v2/billing/paypal/subscription")
    Object createPayPalSubscription(@Body PayPalCreateSubscriptionRequestDto payPalCreateSubscriptionRequestDto, Continuation<? super Response<PayPalCreateSubscriptionResponseDto>> continuation);

    /**
     * Retrofit URL-encodes deviceId into the path; the Unit body means only the status code
     * reports the outcome.
     */
    @DELETE("/api/v2/devices/{deviceId}")
    Object deleteDevice(@Path("deviceId") String deviceId, Continuation<? super Response<Unit>> continuation);

    @GET("/api/v2/devices")
    Object getDevices(Continuation<? super Response<DeviceListResponseDto>> continuation);

    @GET("/api/v2/devices/license")
    Object getLicense(Continuation<? super Response<LicenseResponseDto>> continuation);

    /**
     * Uses the same device path as deleteDevice, told apart only by the PATCH method; the rename
     * DTO is sent as the JSON body.
     */
    @PATCH("/api/v2/devices/{deviceId}")
    Object updateDevice(@Path("deviceId") String deviceId, @Body DeviceRenameRequestDto deviceRenameRequestDto, Continuation<? super Response<Unit>> continuation);
}
