/*
 * Adapts updateAllergienText into a (String) -> Unit callback that forwards each edited allergy
 * text.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

internal class AllergyTextUpdateAction(
    private val viewModel: AnamneseViewModel,
) : (String) -> Unit {
    override fun invoke(allergies: String) {
        viewModel.updateAllergienText(allergies)
    }
}
