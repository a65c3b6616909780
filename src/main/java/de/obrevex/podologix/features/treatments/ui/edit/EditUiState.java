/*
 * Empty abstract base type that declares no members and cannot be instantiated itself.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

public abstract class EditUiState {
}
