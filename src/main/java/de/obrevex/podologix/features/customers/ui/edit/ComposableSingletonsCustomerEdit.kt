/*
 * Keeps the edit screen's check icon as one composable lambda created when the class loads. The
 * save action therefore reuses a single instance across recompositions.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** The edit screen's composable singletons: lambda_1 is the save action's check icon. */
@Suppress("ClassName")
object `ComposableSingletons$CustomerEditKt` {
    @JvmField
    val lambda_1 = composableLambdaInstance(-1181046227, false, @Composable { Icon(Icons.Outlined.Check, contentDescription = null) })
}
