/*
 * Selects one of five small two-argument operations by n, and each returns its result directly.
 */
package com.github.skydoves.colorpicker.compose

import de.obrevex.podologix.features.customers.ui.detail.AnamnesisSectionContent

/** Two-argument callback whose behaviour is chosen by [n]. */
class D_2(@JvmField val n: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (n) {
            // Default drawing hook that draws nothing.
            0 -> Unit
            1 -> {
                val completed = first as Boolean
                AnamnesisSectionContent.of(second as Int?, completed)
            }
            // For example, index 3 yields "pending_3".
            2 -> {
                val index = first as Int
                "pending_$index"
            }
            // Folding step for joining context elements: an empty accumulator yields the element
            // alone, otherwise ", " separates them, giving "A, B" after A then B.
            3 -> {
                val acc = first as String
                val element = second as kotlin.coroutines.CoroutineContext.Element
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> (first as kotlin.coroutines.CoroutineContext) + (second as kotlin.coroutines.CoroutineContext.Element)
        }
    }
}
