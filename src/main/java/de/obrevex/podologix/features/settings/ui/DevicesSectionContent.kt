/*
 * Draws the devices section of a settings card: a column holding a header row with the devices
 * icon and a title, a description, an optional message, then one of three states. The states are a
 * loading row while nothing is loaded yet, an empty-state text, or one DeviceRow per device.
 * Layout nodes are emitted by hand on ComposerImpl: each startReusableNode is matched by an
 * endNode, and each startReplaceGroup by an endReplaceGroup, in strict nesting order. The row
 * callbacks, remembered per device, only write the chosen device into zuEntfernen or umzubenennen,
 * which the caller passes in.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.y8
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.work.impl.x_2
import obf.*
import de.obrevex.podologix.core.license.domain.DeviceInfo

/**
 * message is a string resource id and is shown only when non-null. removalInProgress holds the id
 * of the device being removed and is compared against each DeviceInfo.id.
 */
class DevicesSectionContent(
    private val message: Int?,
    private val isLoading: Boolean,
    private val devices: List<DeviceInfo>,
    private val removalInProgress: String?,
    private val zuEntfernen: MutableState<DeviceInfo?>,
    private val umzubenennen: MutableState<DeviceInfo?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, the whole group
        // is skipped and the previous output is kept.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // fillWidth is reused twice: in the column modifier and in the loading row's modifier.
        val fillWidth = P1_2.a
        val columnModifier = androidx.compose.foundation.layout.b_2.s(Modifier.then(fillWidth), 16f)

        // Column node
        val columnPolicy = Z_2.a(F_2.c, Alignment.Start, composer, 0)
        // The cast throws ClassCastException if the composer is not a ComposerImpl. Every node and
        // group call below depends on it.
        val composerImpl = composer as ComposerImpl
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = androidx.compose.ui.v_2.e(composer, columnModifier)
        // This is computed once, and the same check guards all three nodes emitted in this method.
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
        }
        // While inserting, a fresh ComposeUiNode is created. On recomposition the node already in
        // this slot is reused instead.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        val setColumnKeyHash = S0.a_2.r(ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocalMap)
        // The key hash is written only on first insertion or when the remembered value differs, so
        // unchanged recompositions skip the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            S0.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        // The column modifier (full width plus 16f) is applied after the node exists and its
        // policy and locals are set.
        androidx.compose.runtime.b_2.w(composer, columnMaterialized, ComposeUiNode.SetModifier)

        // Header row with icon and title
        val rowPolicy = K1_2.a(F_2.a, Alignment.CenterVertically, composer, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.v_2.e(composer, Modifier)
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        val setRowKeyHash = S0.a_2.s(ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            S0.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, rowMaterialized, ComposeUiNode.SetModifier)
        F5.b(Icons.Filled.Devices, null, null, G8.q(composer).a, composer, 48, 4)
        val title = x_2.Q(composer, app.strings.StringIds.settings_devices_title)
        val titleStyle = G8.s(composer).h
        Gb.b(title, androidx.compose.foundation.layout.b_2.w(Modifier, 8f, 0f, 0f, 0f, 14), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
        // This closes the header row, so the description below goes back into the column.
        composerImpl.endNode()

        val description = x_2.Q(composer, app.strings.StringIds.settings_devices_description)
        val descriptionStyle = G8.s(composer).l
        val descriptionColor = G8.q(composer).A
        val smallSpacing = 4f
        Gb.b(description, androidx.compose.foundation.layout.b_2.w(Modifier, 0f, smallSpacing, 0f, 0f, 13), descriptionColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528)
        // The optional message sits in its own constant-key replace group, so its appearing or
        // disappearing only swaps this group. It does not shift the slots that follow.
        composerImpl.startReplaceGroup(-1340578649)
        // For a non-null message, a 12f spacer comes first and the resource text follows.
        if (message != null) {
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, 12f))
            val messageText = x_2.Q(composer, message)
            val messageStyle = G8.s(composer).k
            Gb.b(messageText, null, G8.q(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageStyle, composer, 0, 0, 65530)
        }
        composerImpl.endReplaceGroup()
        val spacing = 12f
        // This 12f gap is always added before the state branch, whether or not a message was
        // shown.
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, spacing))
        // Loading wins only when the list is empty. For example, isLoading = true with 2 devices
        // still takes the list branch, so a reload keeps the existing rows visible.
        if (isLoading && devices.isEmpty()) {
            // Each branch opens a replace group with its own key, so switching state (loading,
            // empty or list) replaces the group content instead of reusing mismatched slots.
            composerImpl.startReplaceGroup(1392161527)
            // Centered progress indicator while the first load is running
            val loadingModifier = androidx.compose.foundation.layout.b_2.u(Modifier.then(fillWidth), 0f, spacing, 1)
            val loadingPolicy = K1_2.a(F_2.e, Alignment.Top, composer, 6)
            val loadingKeyHash = composerImpl.compoundKeyHash
            val loadingLocalMap = composerImpl.currentCompositionLocalMap
            val loadingMaterialized = androidx.compose.ui.v_2.e(composer, loadingModifier)
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor)
            } else {
                composerImpl.useNode()
            }
            val setLoadingKeyHash = S0.a_2.s(ComposeUiNode.Companion, composer, loadingPolicy, composer, loadingLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != loadingKeyHash) {
                S0.a_2.x(loadingKeyHash, composerImpl, loadingKeyHash, setLoadingKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, loadingMaterialized, ComposeUiNode.SetModifier)
            y8.b(P1_2.l(Modifier, 22f), 0L, 2f, 0L, 0, composer, 390, 26)
            // The first call closes the loading row node; the second closes the branch group
            // opened above.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (devices.isEmpty()) {
            composerImpl.startReplaceGroup(1392653900)
            val emptyText = x_2.Q(composer, app.strings.StringIds.settings_devices_empty)
            val emptyStyle = G8.s(composer).k
            Gb.b(emptyText, null, G8.q(composer).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                emptyStyle, composer, 0, 0, 65530)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1392976238)
            // Each iteration opens and closes its own groups in the same order, so rows keep
            // stable slot positions.
            devices.forEachIndexed { index, device ->
                composerImpl.startReplaceGroup(-1340537318)
                // Only rows after the first get an extra element before them; 3 devices give 2.
                // The group around it is opened even for index 0, so the slot layout stays
                // uniform.
                if (index > 0) {
                    G8.f(androidx.compose.foundation.layout.b_2.u(Modifier, 0f, smallSpacing, 1), 0f, 0L, composer, 6, 6)
                }
                composerImpl.endReplaceGroup()
                // isRemoving is true only for the row whose id equals removalInProgress.
                // isAnyRemoving is true for every row while any removal is pending.
                val isRemoving = removalInProgress == device.id
                val isAnyRemoving = removalInProgress != null
                composerImpl.startReplaceGroup(749936019)
                // The callback is rebuilt only when the device instance changes or the slot is
                // still empty. Otherwise the remembered one is reused.
                val removeChanged = composerImpl.changedInstance(device)
                var onRemove = composerImpl.rememberedValue()
                if (removeChanged || onRemove === Composer.Empty) {
                    // The trailing number picks the action: 1 here goes with zuEntfernen, and 0
                    // below goes with umzubenennen, matching startRemoval and startRename.
                    onRemove = SettingsSupplierLambda(device, zuEntfernen, 1)
                    composerImpl.updateRememberedValue(onRemove)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(749938132)
                val renameChanged = composerImpl.changedInstance(device)
                var onRename = composerImpl.rememberedValue()
                if (renameChanged || onRename === Composer.Empty) {
                    onRename = SettingsSupplierLambda(device, umzubenennen, 0)
                    composerImpl.updateRememberedValue(onRename)
                }
                composerImpl.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                DeviceRow(device, isRemoving, isAnyRemoving, onRemove as () -> Unit, onRename as () -> Unit, composer, 0)
            }
            composerImpl.endReplaceGroup()
        }
        // This closes the outer column node started at the top; omitting it would leave the
        // composer's node stack unbalanced.
        composerImpl.endNode()
    }

    /**
     * Each helper overwrites whatever device the state already holds, so only the latest request
     * is kept. Neither helper clears the state.
     */
    companion object {
        /** A row's rename (R8's `SettingsSupplierLambda` 0): the device goes into the rename dialog's state. */
        @JvmStatic
        fun startRename(device: DeviceInfo, umzubenennen: MutableState<DeviceInfo?>) {
            umzubenennen.value = device
        }

        /** A row's remove (`SettingsSupplierLambda` 1): the device waits in the remove dialog's state for confirmation. */
        @JvmStatic
        fun startRemoval(device: DeviceInfo, zuEntfernen: MutableState<DeviceInfo?>) {
            zuEntfernen.value = device
        }
    }
}
