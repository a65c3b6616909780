/*
 * Declares a class whose only constructor is private, so it cannot be instantiated.
 */
package de.obrevex.podologix.features.auth.viewmodel

@Suppress("unused")
class NonInstantiableHolder private constructor()
