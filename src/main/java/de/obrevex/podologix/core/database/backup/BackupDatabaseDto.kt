/*
 * Holds one whole database snapshot for a backup: optional user and settings records plus lists of
 * every stored entity kind, including deletions and sync state.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Decoding input without the last three keys still works, because each of those lists defaults to
 * empty.
 */
@Serializable
data class BackupDatabaseDto(
    val user: UserBackupDto?,
    val settings: EinstellungenBackupDto?,
    val customers: List<KundeBackupDto>,
    val appointments: List<AppointmentBackupDto>,
    val treatmentEntries: List<BehandlungseintragBackupDto>,
    val treatmentImages: List<BehandlungsbildBackupDto>,
    val deletedEntities: List<DeletedEntityBackupDto>,
    val syncOperations: List<SyncOperationBackupDto>,
    val syncStates: List<SyncStateBackupDto>,
    val prescriptions: List<VerordnungBackupDto> = emptyList(),
    val documentTemplates: List<DokumentvorlageBackupDto> = emptyList(),
    val signedDocuments: List<UnterschriebenesDokumentBackupDto> = emptyList()
)
