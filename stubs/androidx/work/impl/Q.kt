// Layer for obfuscated library names (README): R8 merged ui's stringResource into a top-level Q of androidx.work.impl
// for Kotlin callers (x_2.Q for Java); hands on to the real member.
package androidx.work.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun Q(id: Int): String = stringResource(id)
