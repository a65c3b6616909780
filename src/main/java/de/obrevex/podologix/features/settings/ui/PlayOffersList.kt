/*
 * Lists the available Play license offers as radio-button rows and writes the tapped offer into a
 * MutableState owned by the caller, so whoever holds that state sees the selection and recomposes.
 * While the offer list is empty it shows only a loading text. Otherwise each row and its radio
 * button share one selection handler, and a hint follows the rows. Both row and radio are disabled
 * while inProgress is true.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.license.domain.LicenseDomainBase
import de.obrevex.podologix.core.license.domain.LicenseOption
import app.strings.StringIds

class PlayOffersList(
    private val sortedOffers: List<LicenseOption>,
    private val inProgress: Boolean,
    private val selectedState: MutableState<LicenseDomainBase?>,
) {
    @Composable
    operator fun invoke() {
        // An empty list is shown as still loading; there is no separate empty-state message.
        if (sortedOffers.isEmpty()) {
            Text(
                text = stringResource(StringIds.settings_license_play_offers_loading),
            )
        } else {
            Column {
                sortedOffers.forEach { offer ->
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    enabled = !inProgress,
                                    onClick = { onOfferSelected(offer, selectedState) },
                                ),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val selectedOffer = selectedState.value
                        // An offer counts as selected only when productId, tierKey, planKey and
                        // offerId all match, not by object identity. A null selection matches
                        // nothing, so no row starts checked. Two offers equal on all four keys
                        // would both show as checked.
                        RadioButton(
                            selected =
                                selectedOffer?.productId == offer.productId &&
                                    selectedOffer.tierKey == offer.tierKey &&
                                    selectedOffer.planKey == offer.planKey &&
                                    selectedOffer.offerId == offer.offerId,
                            onClick = { onOfferSelected(offer, selectedState) },
                            enabled = !inProgress,
                        )
                        // An offer without playOfferDetail or without a label shows an empty text
                        // instead of failing.
                        Text(
                            text = offer.playOfferDetail?.label.orEmpty(),
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                Text(
                    text = stringResource(StringIds.settings_license_play_dialog_hint),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    companion object {
        private fun onOfferSelected(
            offer: LicenseOption,
            selectedState: MutableState<LicenseDomainBase?>,
        ) {
            // Stores the LicenseOption itself as the LicenseDomainBase selection, replacing any
            // earlier choice.
            selectedState.value = offer
        }
    }
}
