// Layer for obfuscated library names (README): members the licence page's decompiled pieces call, as extensions
// that hand on to the real member (helper `licence`'s file, so that merges don't collide).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package obf

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import shared.InlineHelpers

/** ColorScheme's outline (the constructor's 27th colour; a to z, then A). */
val ColorScheme.A: Long get() = outline.value.toLong()

/** The node's key hash, under the name TierListDialogContent calls it by. */
fun InlineHelpers.applyKeyHash(hash: Int, composer: Composer, same: Int, setter: Function2<*, *, *>) =
    S0.a_2.x(hash, composer, same, setter)

/** The device row's compiled form (DeviceListKt.DeviceRow as javac sees it; Kotlin can't call a composable so). */
private val DEVICE_ROW = Mh.find(
    Class.forName("de.obrevex.podologix.features.settings.ui.DeviceListKt"), "DeviceRow", Void.TYPE,
    de.obrevex.podologix.core.license.domain.DeviceInfo::class.java, Boolean::class.java, Boolean::class.java,
    Function0::class.java, Function0::class.java, Composer::class.java, Int::class.java,
)

/**
 * The device row as DevicesSectionContent and SettingsParamLambda (R8's `DeviceItemContent.DeviceItem`) call it, with
 * the composer: the row in its restart group, which SettingsParamLambda kind 0 restarts with the same values.
 */
fun DeviceRow(
    device: de.obrevex.podologix.core.license.domain.DeviceInfo, isRemoving: Boolean, isLocked: Boolean,
    onRemove: () -> Unit, onRename: () -> Unit, composer: Composer, changed: Int,
) {
    val group = composer.startRestartGroup(-1062315457)
    // The row always gets a changed mask of 0, so it compares every argument itself; the caller's
    // changed reaches only the restart lambda.
    DEVICE_ROW.invokeWithArguments(device, isRemoving, isLocked, onRemove, onRename, group, 0)
    @Suppress("UNCHECKED_CAST")
    group.endRestartGroup()?.updateScope(
        de.obrevex.podologix.features.settings.ui.SettingsParamLambda(
            device, isRemoving, isLocked, u2.a_2.of(onRemove), u2.a_2.of(onRename), changed,
        ) as (Composer, Int) -> Unit,
    )
}
