/*
 * Holds one of three argument sets and replays it into a composable call chosen by n. Each
 * constructor fixes n and stores its parameters in fields by name, not by position. Because of
 * this, the same field can carry a modifier in one mode and a list in another. invoke casts the
 * fields back in the order each callee expects.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.graphics.S_2

import D1.FieldInput
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisSections
import de.obrevex.podologix.features.settings.ui.SettingsOptions
import app.model.AnamnesisField

import java.util.ArrayList

/** Recomposition callback that calls a composable again with its captured arguments; [n] selects which one. */
class B_2 : (Any?, Any?) -> Any? {
    /**
     * This is 0 for the color picker constructor, 1 for the anamnesis section constructor and 2
     * for the option group constructor; invoke treats every value other than 0 and 1 as 2.
     */
    @JvmField val n: Int
    @JvmField val r: Any?
    @JvmField val s: Any?
    @JvmField val t: Any?
    @JvmField val p: (Any?) -> Any?
    @JvmField val o: Boolean
    @JvmField val u: Any?
    @JvmField val v: Any?
    @JvmField val q: Int

    constructor(
        r: androidx.compose.ui.u_2?,
        s: n_2?,
        t: S_2?,
        p: (Any?) -> Any?,
        o: Boolean,
        u: ((Any?) -> Any?)?,
        v: androidx.compose.ui.graphics.B_2?,
        q: Int,
    ) {
        n = 0
        this.r = r
        this.s = s
        this.t = t
        this.p = p
        this.o = o
        this.u = u
        this.v = v
        this.q = q
    }

    constructor(
        s: List<*>?,
        o: Boolean,
        t: String?,
        u: Int?,
        p: (Any?) -> Any?,
        v: ((Any?, Any?) -> Any?)?,
        r: androidx.compose.ui.u_2?,
        q: Int,
    ) {
        n = 2
        this.s = s
        this.o = o
        this.t = t
        this.u = u
        this.p = p
        this.v = v
        this.r = r
        this.q = q
    }

    constructor(
        o: Boolean,
        r: AnamnesisField?,
        s: String?,
        t: ArrayList<*>?,
        u: FieldInput?,
        v: ((Any?, Any?) -> Any?)?,
        p: (Any?) -> Any?,
        q: Int,
    ) {
        n = 1
        this.o = o
        this.r = r
        this.s = s
        this.t = t
        this.u = u
        this.v = v
        this.p = p
        this.q = q
    }

    /**
     * The changed argument is not read. Each branch instead passes q with its lowest bit set
     * through b_2.A (for example, q = 6 becomes 7) and returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (n) {
            0 -> {
                val currentComposer = composer as androidx.compose.runtime.r
                val modifier = r as androidx.compose.ui.u_2
                val controller = s as n_2
                val flags = androidx.compose.runtime.b_2.A(q or 1)
                val onSelected = u as ((Any?) -> Any?)?
                val initialColor = v as androidx.compose.ui.graphics.B_2?
                f.q(modifier, controller, t as S_2?, p, o, onSelected, initialColor, currentComposer, flags)
                Unit
            }
            1 -> {
                val currentComposer = composer as androidx.compose.runtime.r
                val flags = androidx.compose.runtime.b_2.A(q or 1)
                val onChange = p
                // In this mode t holds the ArrayList given to the third constructor, while r and s
                // carry the field and a String.
                val items = t as ArrayList<*>?
                AnamnesisSections.Section(
                    o, r as AnamnesisField?, s as String?, items, u as FieldInput?,
                    v as ((Any?, Any?) -> Any?)?, onChange, currentComposer, flags,
                )
                Unit
            }
            else -> {
                val currentComposer = composer as androidx.compose.runtime.r
                val flags = androidx.compose.runtime.b_2.A(q or 1)
                // v is the content lambda and r the optional modifier, both given to the second
                // constructor.
                val content = v as ((Any?, Any?) -> Any?)?
                val modifier = r as androidx.compose.ui.u_2?
                SettingsOptions.OptionGroup(s as List<*>?, o, t as String?, u as Int?, p, content, modifier, currentComposer, flags)
                Unit
            }
        }
    }
}
