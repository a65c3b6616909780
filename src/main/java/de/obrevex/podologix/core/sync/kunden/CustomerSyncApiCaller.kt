/*
 * Declares the single suspending call that carries a customer sync request to the backend and
 * returns its response wrapped in ApiResult.
 */
package de.obrevex.podologix.core.sync.kunden

import app.sync.dto.CustomerSyncRequestDto
import app.sync.dto.CustomerSyncResponseDto
import network.ApiResult

/** Sends one customer sync request to the backend for [CustomerSyncer]. */
interface CustomerSyncApiCaller {
    suspend fun sync(request: CustomerSyncRequestDto): ApiResult<CustomerSyncResponseDto>
}
