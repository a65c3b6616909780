// Layer for obfuscated library names (README): R8's names for navigation's types, as typealiases for Kotlin callers.
package androidx.navigation

typealias v0_2 = NavHostController
