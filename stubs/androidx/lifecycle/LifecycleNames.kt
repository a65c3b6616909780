// Layer for obfuscated library names (README): R8's name for lifecycle's HasDefaultViewModelProviderFactory (its
// creation extras `c()` are in obf/Compose.kt).
package androidx.lifecycle

typealias q = HasDefaultViewModelProviderFactory
