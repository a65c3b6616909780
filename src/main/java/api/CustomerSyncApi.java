package api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.sync.dto.CustomerReconcileRequestDto;
import app.sync.dto.CustomerReconcileResponseDto;
import app.sync.dto.CustomerSyncRequestDto;
import app.sync.dto.CustomerSyncResponseDto;

/**
 * API für Kunden-Synchronisation.
 */
public interface CustomerSyncApi {
    
    /**
     * Bidirektionaler Sync: Push lokale Änderungen, Pull Server-Änderungen.
     */
    @POST("/api/v2/customers/sync")
    Object syncCustomers(
            @Body CustomerSyncRequestDto request,
            Continuation<? super Response<CustomerSyncResponseDto>> continuation
    );

    /**
     * Kunden-Abgleich (Reconcile) mit dem Server.
     */
    @POST("/api/v2/customers/reconcile")
    Object reconcileCustomers(
            @Body CustomerReconcileRequestDto request,
            Continuation<? super Response<CustomerReconcileResponseDto>> continuation
    );
}
