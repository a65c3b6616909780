// Layer for obfuscated library names (README): the Updater calls the Compose compiler inlines into a layout
// node's setup, under the names the decompiled files call; each hands on to the real Updater.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object InlineHelpers {
    /** Sets the new node's measure policy and composition locals; gives the setter of its compound key hash. */
    @JvmStatic
    fun applyMeasurePolicyAndLocals(
        @Suppress("UNUSED_PARAMETER") factory: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy,
        @Suppress("UNUSED_PARAMETER") sameComposer: Composer, locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        return ComposeUiNode.SetCompositeKeyHash
    }

    /** Stores the node's compound key hash and applies it with [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") same: Int, setter: ComposeUiNode.(Int) -> Unit) {
        // Stores and applies the hash on every call, while Compose's Updater.set does both only
        // while inserting or when the remembered value differs; same is ignored.
        composer.updateRememberedValue(hash)
        composer.apply(hash, setter)
    }

    // The same two calls under the names other decompiled files give them (imported as NodeUpdates/ComposeNodeOutlines).
    @JvmStatic fun applyRowPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun applyColumnPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun setRowPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun setColumnPolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun updateRowNode(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun updateBoxNode(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, same: Int, setter: ComposeUiNode.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, same, setter)
    @JvmStatic fun updateMeasurePolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun setRowNode(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun setColumnNode(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, same: Int, setter: ComposeUiNode.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, same, setter)
    @JvmStatic fun applyPolicyAndLocals(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, same: Int, setter: ComposeUiNode.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, same, setter)
    @JvmStatic fun setNodePolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, same: Int, setter: ComposeUiNode.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, same, setter)
    @JvmStatic fun updateColumnMeasurePolicy(f: ComposeUiNode.Companion, c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap) = applyMeasurePolicyAndLocals(f, c, p, c2, l)
}
