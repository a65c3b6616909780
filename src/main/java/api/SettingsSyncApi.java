package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.SettingsSyncRequestDto;
import app.sync.dto.SettingsSyncResponseDto;

/**
 * API für Einstellungs-Synchronisation.
 */
public interface SettingsSyncApi {

    /**
     * Synchronisiert Einstellungen bidirektional.
     */
    @POST("api/v2/settings/sync")
    Object syncSettings(
            @Body SettingsSyncRequestDto request,
            Continuation<? super Response<SettingsSyncResponseDto>> continuation
    );
}
