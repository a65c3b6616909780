/*
 * Fetches one prescription by id from the view model's repository; the result may be null.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import app.model.Verordnung

suspend fun loadEntry(
    viewModel: PrescriptionEditViewModel,
    id: String,
): Verordnung? = viewModel.verordnungRepository.load(id)
