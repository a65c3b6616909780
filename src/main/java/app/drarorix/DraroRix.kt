/*
 * Holds one condition's label and accessors for its links, rechts and optional detail values.
 */
package app.drarorix

import functions.ValueCallback

data class DraroRix(
    val label: String,
    val links: ValueCallback,
    val rechts: ValueCallback,
    val detailText: ValueCallback? = null
)
