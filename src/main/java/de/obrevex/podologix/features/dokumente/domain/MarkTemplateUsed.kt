package de.obrevex.podologix.features.dokumente.domain

import app.entity.mapping.fromDomain
import app.model.Dokumentvorlage as DocumentTemplate
import datetime.Clock

/**
 * Markiert eine Vorlage als geändert (mit neuem lastModified), speichert sie
 * und stellt sie zur Synchronisation ein.
 */
class MarkTemplateUsed(
    private val service: DokumentService,
    private val vorlage: DocumentTemplate,
) {
    suspend operator fun invoke(): Boolean {
        // Without a master key nothing is saved or queued, and the caller gets false.
        val key = service.keyProvider.data ?: return false
        // isDirty and the new lastModified mark the template as locally changed for the sync.
        val updated = vorlage.copy(isDirty = true, lastModified = Clock.now())
        service.vorlageDao.update(fromDomain(updated, key, service.encryption))
        service.queueOutboxAndSync(vorlage.userId, "DOKUMENTVORLAGE", vorlage.id)
        return true
    }
}
