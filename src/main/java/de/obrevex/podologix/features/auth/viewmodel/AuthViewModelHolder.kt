/*
 * An empty singleton object; it has no members or state here.
 */
package de.obrevex.podologix.features.auth.viewmodel

object AuthViewModelHolder
