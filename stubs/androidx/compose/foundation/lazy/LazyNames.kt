// Layer for obfuscated library names (README): R8's names for foundation.lazy. H_2 is LazyListScope; the static R8
// put on it (`H_2.a`, `item` with its defaults) stands in LazyListScopeStatics, as a typealias takes no statics.
// m_2 is the list's interval content, whose `items` the callers call as `q` (obf/Compose.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.lazy

typealias H_2 = LazyListScope
typealias m_2 = LazyListIntervalContent
typealias e_2 = LazyItemScope
