// Layer for obfuscated library names (README): R8's names for runtime types, as typealiases for Kotlin callers
// (Java callers name the real type).
package androidx.compose.runtime

typealias y_2 = Composer
typealias F0_2<T> = MutableState<T>
typealias b1_2 = CompositionLocalMap
typealias c_2<N> = Applier<N>
typealias r = Composer
typealias o2_2 = ProvidableCompositionLocal<*>
typealias n2_2<T> = State<T>
