package de.obrevex.podologix.features.dokumente.domain

import app.entity.mapping.toDomain
import app.model.Dokumentvorlage as DocumentTemplate

/**
 * Vorlagen für einen Kunden. Eine schon unterschriebene Vorlage ist erledigt
 * und erscheint nicht nochmal.
 *
 * Mit [nurNeuaufnahme] kommen nur die Pflichtvorlagen der Neuaufnahme.
 */
class LoadTemplatesForCustomer(
    private val service: DokumentService,
    private val kundeId: String,
    private val nurNeuaufnahme: Boolean,
    private val userId: String,
) {
    suspend operator fun invoke(): List<DocumentTemplate> {
        // Without a master key nothing can be decrypted, so the list stays empty rather than
        // failing.
        val key = service.keyProvider.data ?: return emptyList()
        // A set keeps the per-template lookup in the filter below cheap.
        val unterschrieben = service.dokumentDao.getSignedTemplateIdsForCustomer(kundeId).toSet()
        return if (nurNeuaufnahme) {
            service.vorlageDao.getNeuaufnahmePflichtVisibleForUser(userId)
        } else {
            service.vorlageDao.getAllVisibleForUser(userId)
        }
            .filterNot { it.id in unterschrieben }
            .map { it.toDomain(key, service.encryption) }
    }
}
