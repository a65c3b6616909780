/*
 * Builds the column body of the appointment edit screen from the view model's current UI state.
 * While the state reports isLoading, the body emits only a horizontally centred call to y8.b.
 * Otherwise it remembers one callback object per editable field, each wrapping the same view
 * model, and hands them with the state to AppointmentEditScreen.EditContent. Every callback sits
 * in its own replace group. The groups must open in the same order on each recomposition because
 * remembered values are read back by position.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.y8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds the view model that every remembered callback wraps, and the state holder whose getValue
 * result is cast to AppointmentEditUiState.
 */
class DeleteAppointmentCoroutine(
    private val viewModel: AppointmentEditViewModel,
    private val uiState: n2_2
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Derives whether screenLayout changed from the changed mask, then either composes one of two
     * branches or skips the whole group.
     */
    override fun invoke(screenLayout: ColumnScope, composer: Composer, changed: Int) {
        var changed = changed
        // When neither bit 2 nor bit 4 is set, the caller did not record whether screenLayout
        // changed, so the composer is asked here: 4 means changed and 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(screenLayout)) 4 else 2
        }
        // The body is skipped only when the masked value is exactly 18 (screenLayout unchanged,
        // bit 0x10 set, low bit clear) and the composer allows skipping. For example, a changed
        // value of 0 with an unchanged screenLayout becomes 2; since 2 and 0x13 is 2, not 18, the
        // body runs.
        if ((changed and 0x13) != 18 || !composer.skipping) {
            val dateFormatter = AppointmentEditScreen.dateFormatter
            // A loading state composes only the y8.b call; the form and its callbacks are created
            // only once isLoading is false.
            if ((uiState.getValue() as AppointmentEditUiState).isLoading) {
                // Distinct keys for the loading and content groups keep their slots apart when
                // isLoading flips between the two.
                composer.startReplaceGroup(2013300971)
                // The modifier centres the call horizontally within the column. The second
                // argument is field a of the Z0 value consumed from c1_2.a.
                y8.b(
                    with(screenLayout) { Modifier.align(Alignment.CenterHorizontally) },
                    (composer.consume(c1_2.a) as Z0).a, 0.0f, 0L, 0, composer, 0, 28
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2013523024)
                // The state is read once, so EditContent receives one consistent value for this
                // composition.
                val state = uiState.getValue() as AppointmentEditUiState

                // Each callback is remembered and keyed on the view model instance. It is rebuilt
                // only when changedInstance reports a different view model, or when the slot still
                // holds Composer.Empty on first composition. As a result, EditContent gets the
                // same object across recompositions.
                composer.startReplaceGroup(-1597613070)
                val newCustomerToggleKeyChanged = composer.changedInstance(viewModel)
                var onNewCustomerToggle = composer.rememberedValue()
                if (newCustomerToggleKeyChanged || onNewCustomerToggle === Composer.Empty) {
                    onNewCustomerToggle = NewCustomerToggleHandler(viewModel)
                    composer.updateRememberedValue(onNewCustomerToggle)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597610733)
                val customerSearchKeyChanged = composer.changedInstance(viewModel)
                var onCustomerSearch = composer.rememberedValue()
                if (customerSearchKeyChanged || onCustomerSearch === Composer.Empty) {
                    onCustomerSearch = UpdateCustomerSearchFunction(viewModel)
                    composer.updateRememberedValue(onCustomerSearch)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597608499)
                val selectCustomerKeyChanged = composer.changedInstance(viewModel)
                var onSelectCustomer = composer.rememberedValue()
                if (selectCustomerKeyChanged || onSelectCustomer === Composer.Empty) {
                    onSelectCustomer = SelectCustomerFunction(viewModel)
                    composer.updateRememberedValue(onSelectCustomer)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597606284)
                val newCustomerNameKeyChanged = composer.changedInstance(viewModel)
                var onNewCustomerName = composer.rememberedValue()
                if (newCustomerNameKeyChanged || onNewCustomerName === Composer.Empty) {
                    onNewCustomerName = UpdateNewCustomerNameFunction(viewModel)
                    composer.updateRememberedValue(onNewCustomerName)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597604182)
                val titleKeyChanged = composer.changedInstance(viewModel)
                var onTitle = composer.rememberedValue()
                if (titleKeyChanged || onTitle === Composer.Empty) {
                    onTitle = UpdateTitleFunction(viewModel)
                    composer.updateRememberedValue(onTitle)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597602192)
                val descriptionKeyChanged = composer.changedInstance(viewModel)
                var onDescription = composer.rememberedValue()
                if (descriptionKeyChanged || onDescription === Composer.Empty) {
                    onDescription = UpdateDescriptionFunction(viewModel)
                    composer.updateRememberedValue(onDescription)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597600247)
                val typeKeyChanged = composer.changedInstance(viewModel)
                var onType = composer.rememberedValue()
                if (typeKeyChanged || onType === Composer.Empty) {
                    onType = UpdateTypeFunction(viewModel)
                    composer.updateRememberedValue(onType)
                }
                composer.endReplaceGroup()

                // Unlike the all-day callback below, which copies only its flag, the duration
                // callback also recomputes endDateTime from the start.
                composer.startReplaceGroup(-1597598387)
                val durationKeyChanged = composer.changedInstance(viewModel)
                var onDuration = composer.rememberedValue()
                if (durationKeyChanged || onDuration === Composer.Empty) {
                    onDuration = UpdateDurationReference(viewModel)
                    composer.updateRememberedValue(onDuration)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597596403)
                val isAllDayKeyChanged = composer.changedInstance(viewModel)
                var onIsAllDay = composer.rememberedValue()
                if (isAllDayKeyChanged || onIsAllDay === Composer.Empty) {
                    onIsAllDay = UpdateIsAllDayReference(viewModel)
                    composer.updateRememberedValue(onIsAllDay)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597594386)
                val startDateKeyChanged = composer.changedInstance(viewModel)
                var onStartDate = composer.rememberedValue()
                if (startDateKeyChanged || onStartDate === Composer.Empty) {
                    onStartDate = StartDateChangeHandler(viewModel)
                    composer.updateRememberedValue(onStartDate)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597592338)
                val startTimeKeyChanged = composer.changedInstance(viewModel)
                var onStartTime = composer.rememberedValue()
                if (startTimeKeyChanged || onStartTime === Composer.Empty) {
                    onStartTime = UpdateStartTimeFunction(viewModel)
                    composer.updateRememberedValue(onStartTime)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597590356)
                val endDateKeyChanged = composer.changedInstance(viewModel)
                var onEndDate = composer.rememberedValue()
                if (endDateKeyChanged || onEndDate === Composer.Empty) {
                    onEndDate = UpdateEndDateFunction(viewModel)
                    composer.updateRememberedValue(onEndDate)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1597588436)
                val endTimeKeyChanged = composer.changedInstance(viewModel)
                var onEndTime = composer.rememberedValue()
                if (endTimeKeyChanged || onEndTime === Composer.Empty) {
                    onEndTime = UpdateEndTimeFunction(viewModel)
                    composer.updateRememberedValue(onEndTime)
                }
                composer.endReplaceGroup()

                // Each cast matches the type stored in its own group, so reordering or mixing up
                // the groups above would make these casts fail at runtime.
                AppointmentEditScreen.EditContent(
                    state,
                    onNewCustomerToggle as NewCustomerToggleHandler,
                    onCustomerSearch as UpdateCustomerSearchFunction,
                    onSelectCustomer as SelectCustomerFunction,
                    onNewCustomerName as UpdateNewCustomerNameFunction,
                    onTitle as UpdateTitleFunction,
                    onDescription as UpdateDescriptionFunction,
                    onType as UpdateTypeFunction,
                    onDuration as UpdateDurationReference,
                    onIsAllDay as UpdateIsAllDayReference,
                    onStartDate as StartDateChangeHandler,
                    onStartTime as UpdateStartTimeFunction,
                    onEndDate as UpdateEndDateFunction,
                    onEndTime as UpdateEndTimeFunction,
                    composer, 0, 0
                )
                // Closes the content group opened with key 2013523024, after EditContent has
                // composed inside it.
                composer.endReplaceGroup()
            }
        } else {
            // Skipping leaves the previously composed column in place without reading uiState.
            composer.skipToGroupEnd()
        }
    }
}
