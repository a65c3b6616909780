/*
 * Forwards each settings sync request from the engine to the owning SettingsSync's API and returns
 * the result wrapped by W_2.n.
 */
package de.obrevex.podologix.features.settings.sync

import app.sync.dto.SettingsSyncRequestDto
import app.sync.dto.SettingsSyncResponseDto
import kotlinx.serialization.json.internal.W_2
import network.ApiResult

/** Sends the settings sync request via [SettingsSync.settingsSyncApi]. */
class SyncExecutor(
    private val settings: SettingsSync,
) {
    suspend fun sync(request: SettingsSyncRequestDto): ApiResult<SettingsSyncResponseDto> {
        return W_2.n(settings.settingsSyncApi.syncSettings(request))
    }
}
