/*
 * Plain value holder for an id, display text and a warning flag.
 */
package de.obrevex.podologix.core.license.domain

data class SystemMessage(
    val id: String,
    val text: String,
    val isWarning: Boolean
)
