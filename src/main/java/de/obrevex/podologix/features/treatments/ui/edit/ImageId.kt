/*
 * Wraps an image id string as one kind of EditUiState.
 */
package de.obrevex.podologix.features.treatments.ui.edit

data class ImageId(val id: String) : EditUiState()
