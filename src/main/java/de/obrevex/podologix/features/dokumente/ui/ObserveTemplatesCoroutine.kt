/*
 * Feeds each template list emitted for the id into the view model's state.
 */
package de.obrevex.podologix.features.dokumente.ui

internal suspend fun DocumentSignViewModel.observeTemplates(id: String) {
    dokumentService.vorlageDao.observeAll(id).collect(TemplateListCollector(this))
}
