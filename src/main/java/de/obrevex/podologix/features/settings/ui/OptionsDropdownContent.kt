/*
 * Emits one dropdown menu item per option pair: the Int half feeds the item's text through
 * LabelResTitleLambda, and the String half is the key reported on click. Each click handler is
 * kept in the composer and rebuilt only when onSelect or the key changes or no handler is stored
 * yet. A click goes through selectOption, which reports the key and then collapses the menu.
 */
package de.obrevex.podologix.features.settings.ui

import obf.*

/**
 * Dropdown menu items for selection options
 *
 * @param options Option pairs of selection key and item text value
 * @param onSelect Callback when option is selected
 * @param expanded Mutable state for expansion
 */
class OptionsDropdownContent(
    private val options: List<Pair<String, Int>>,
    private val onSelect: (String) -> Unit,
    private val expanded: androidx.compose.runtime.F0_2<Boolean>
) : (androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        exposedDropdownScope: androidx.compose.foundation.layout.c0_2,
        composer: androidx.compose.runtime.r,
        i: Int
    ) {
        if (((i and 17) == 16) && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }

        // Items follow list order; an empty list emits no items, and duplicate keys yield separate
        // items that report the same key.
        for ((key, textValue) in options) {
            val text = androidx.compose.runtime.internal.h_2.e(
                -1579790294,
                LabelResTitleLambda(textValue),
                composer
            )
            val composerImpl = composer as androidx.compose.runtime.y_2
            composerImpl.T(-260654962)
            val changed = composerImpl.g(onSelect) or composerImpl.g(key)
            var onClick = composerImpl.H()
            // On the first composition H() returns Empty, so a handler is always created and
            // passed to e0 at that point.
            if (changed || onClick === androidx.compose.runtime.r.a.Empty) {
                onClick = { selectOption(onSelect, key, expanded) }
                composerImpl.e0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composerImpl.p(false)
            androidx.compose.material3.A_2.b(
                text,
                onClickAction,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                6,
                508
            )
        }
    }

    companion object {
        /**
         * Handles option selection and closes the menu
         */
        @JvmStatic
        fun selectOption(
            onSelect: (String) -> Unit,
            value: String,
            expanded: androidx.compose.runtime.F0_2<Boolean>
        ) {
            // onSelect runs first, so it still sees expanded as true; the menu closes afterwards
            // even if the callback set expanded itself, and if onSelect throws, expanded is left
            // unchanged.
            onSelect.invoke(value)
            expanded.value = false
        }
    }
}
