package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.Customer
import app.res.strings.AppStringIds
import com.github.skydoves.colorpicker.compose.f

class CustomerFieldsCardContent(
    private val customer: Customer
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The three rows are always emitted in this fixed order, whatever the field values. Their
        // handling of empty values lies in f.r, whose code is not shown.
        f.r(stringResource(AppStringIds.customer_field_diagnose), customer.diagnose)
        f.r(stringResource(AppStringIds.customer_field_schmerz), customer.schmerz)
        f.r(stringResource(AppStringIds.customer_field_notizen), customer.notizen)
    }
}
