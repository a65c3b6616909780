/*
 * Gathers top-level helpers that share no state, except the nullable module-level variables that
 * the icon getters at the end fill on first read and then return. The array helpers grow or shrink
 * an Any? array around an index by copying both sides into a new array and never write to the
 * input. The rich-text converter writes each styled range into its own Parcel, Base64-encodes it
 * and attaches it as an Annotation on a SpannableString, which then goes into plain-text ClipData.
 * Smaller helpers unpack floats from packed longs, build a view model by reflection, take a 5-bit
 * field from an Int, check whether leading bytes look like text, and throw or run SQL.
 */
package app.entity.mapping

import Q.x_2

import android.content.ClipData
import android.database.SQLException
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

import androidx.compose.ui.graphics.B_2
import androidx.compose.ui.graphics.D0_2
import androidx.compose.ui.graphics.H0_2
import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.h_2
import androidx.compose.ui.graphics.vector.i_2
import androidx.compose.ui.platform.D1_2
import androidx.compose.ui.text.T0_2
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.text.font.u_2
import androidx.compose.ui.text.k_2
import androidx.lifecycle.z0_2

import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity

import E2.q
import E2.t_2

import app.model.SyncStatus
import app.model.TreatmentRecord

import app.crypto.AesEncryptor
import crypto.Encryption
import app.crypto.encrypt

import java.io.EOFException

import app.entity.mapping.b_2

import okio.j_2

import x0.a_2

import y.g_2

var cachedIconSlot1: h_2? = null

var cachedIconSlot2: h_2? = null

/**
 * Cache for getCheckCircleIcon. It is null until the first read, and setting it back to null makes
 * the next read rebuild the icon.
 */
var checkCircleIcon: h_2? = null

var cachedIconSlot4: h_2? = null

var deleteIcon: h_2? = null

var emailIcon: h_2? = null

var cachedIconSlot7: h_2? = null

var keyIcon: h_2? = null

var moreVertIcon: h_2? = null

var phoneIcon: h_2? = null

var searchIcon: h_2? = null

var cachedIconSlot12: h_2? = null

var warningIcon: h_2? = null

// Both arguments hold two floats packed into a long (high 32 bits = x, low 32 bits = y).
fun rectFromOffsetAndSize(offset: Long, size: Long): g_2 {
    // The high 32 bits hold x. After shr 32 and toInt, Float.fromBits reinterprets those bits as a
    // float rather than converting the integer value.
    val left = Float.fromBits((offset shr 32).toInt())
    // Masking with 0xffffffffL keeps only the low 32 bits, where y is stored. toInt then keeps the
    // bit pattern even when bit 31 is set.
    val top = Float.fromBits((offset and 0xffffffffL).toInt())
    // The second argument is treated as width and height, so right and bottom are the start plus
    // the extent. For example, offset (10f, 20f) and size (30f, 40f) give left 10, top 20, right
    // 40, bottom 60.
    val right = Float.fromBits((size shr 32).toInt()) + left
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
    return g_2(left, top, right, bottom)
}

/**
 * Returns a new array two slots longer, with first and second at index and index + 1. For example,
 * [a, b, c] with index 1 gives [a, x, y, b, c]. index must lie in 0..size, otherwise copyInto
 * throws IndexOutOfBoundsException. An index equal to size appends.
 */
fun Array<Any?>.insertPair(
    index: Int,
    first: Any?,
    second: Any?
): Array<Any?> {
    val result = arrayOfNulls<Any>(size + 2)
    // Copies the elements before index unchanged into the same positions.
    this.copyInto(result, endIndex = index)
    // Copies the tail starting at index into a position two slots later, which leaves index and
    // index + 1 free for the pair.
    this.copyInto(result, index + 2, index, size)

    result[index] = first
    result[index + 1] = second

    return result
}

/**
 * Returns a new array two slots shorter, without the elements at index and index + 1. For example,
 * [a, x, y, b, c] with index 1 gives [a, b, c]. index + 2 must not exceed array.size. An array
 * with fewer than two elements makes arrayOfNulls fail with a negative size.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(result, endIndex = index)
    // Moves everything after the removed pair back by two, to start at index.
    array.copyInto(result, index, index + 2, array.size)

    return result
}

/**
 * Single-element form of removePair. For example, [a, b, c] with index 1 gives [a, c]. index must
 * be in 0 until array.size. An empty array fails at arrayOfNulls with size -1.
 */
fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)

    return result
}

/**
 * Only a public or otherwise accessible no-argument constructor works. The three reflective
 * failures caught below are rethrown as RuntimeException with the class in the message.
 */
fun createViewModel(modelClass: Class<*>): z0_2 {
    return try {
        // If the constructed object is not a z0_2, the cast throws ClassCastException, which none
        // of the catch clauses handle. An exception thrown inside the constructor itself arrives
        // wrapped in InvocationTargetException and is not caught here either.
        val viewModel: z0_2 = modelClass.getDeclaredConstructor().newInstance() as z0_2
        viewModel
    } catch (exception: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", exception)
    } catch (exception: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", exception)
    } catch (exception: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", exception)
    }
}

/**
 * Shifts right by fromBit and masks with 31, so the result is always in 0..31. For example,
 * 1000.extractBits(3) is (1000 shr 3) = 125, and 125 and 31 = 29.
 */
fun Int.extractBits(fromBit: Int): Int = (this shr fromBit) and 31

// Inspects up to 16 code points of the first 64 bytes; control characters other than whitespace mean binary data.
fun j_2.isPrintableText(): Boolean {
    return try {
        val tmp = okio.j_2()
        // Caps the copied length at 64. For example, o = 200 gives 64 and o = 10 gives 10, so
        // short inputs are checked in full.
        val limit = if (this.o > 64L) 64L else this.o
        this.o(tmp, 0L, limit)

        // At most 16 iterations. If none of them returns early, the input counts as text.
        for (codePointIndex in 0 until 16) {
            // When tmp.u() reports true before a non-text code point is found, the scan stops and
            // the input counts as text. This covers inputs shorter than 16 code points, including
            // empty ones.
            if (tmp.u()) {
                return true
            }

            val codePoint = tmp.N()
            // Character.isISOControl covers U+0000–U+001F and U+007F–U+009F. Tab, newline and
            // carriage return are also whitespace, so they pass, while NUL (0) or BEL (7) make the
            // result false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        true
    } catch (_: EOFException) {
        false
    }
}

/**
 * Always throws, hence the Nothing return type. android.database.SQLException is unchecked, so
 * callers need no throws declaration. For example, code 19 with message "constraint failed" gives
 * "Error code: 19, message: constraint failed". A null message gives just "Error code: 19".
 */
fun throwSqlError(errorCode: Int, errorMsg: String?): Nothing {
    throw SQLException(buildString {
        append("Error code: ")
        append(errorCode)
        if (errorMsg != null) {
            append(", message: ")
            append(errorMsg)
        }
    })
}

// Each span style is written into a parcel, Base64-encoded and attached to its range as an annotation.
fun k_2.toClipData(): D1_2 {
    // A null span list is treated like an empty one. In both cases the clip gets the plain this.o
    // text with no annotations.
    val spanStyles: List<*> = this.p ?: emptyList<Any?>()
    var clipText: CharSequence = this.o

    if (!spanStyles.isEmpty()) {
        val spannableString = SpannableString(this.o)
        // The Parcel is obtained once before the loop so that the recycle at the start of each
        // iteration always has a parcel to release.
        val serializationContext = b_2()
        serializationContext.a = Parcel.obtain()

        for (span in spanStyles) {
            // Each list element must be an androidx.compose.ui.text.i_2, otherwise the cast throws
            // ClassCastException. Its three components are read as the style, the start and the
            // end.
            val range = span as androidx.compose.ui.text.i_2<*>
            val spanStyle = range.component1() as T0_2
            val start = range.component2()
            val end = range.component3()

            // Each span gets a fresh Parcel, so every annotation holds only its own span's fields,
            // not those of earlier spans.
            serializationContext.a.recycle()
            serializationContext.a = Parcel.obtain()

            // Each field is written only when it is set. Colors equal to the unspecified value and
            // null fields are skipped. Before each value, b is called with that field's number, 1
            // to 12 in a fixed order. For example, a span with only a color produces b(1) followed
            // by one writeLong.
            if (!B_2.c(spanStyle.a.getColor_0d7_KjU(), B_2.b.getUnspecified_0d7_KjU())) {
                serializationContext.b(1)
                serializationContext.a.writeLong(spanStyle.a.getColor_0d7_KjU())
            }

            // The same unspecified check as for color, applied to spanStyle.b, with number 2 and
            // the value written through d.
            if (!x_2.a(spanStyle.b, x_2.b.getUnspecified_XSAIIZE())) {
                serializationContext.b(2)
                serializationContext.d(spanStyle.b)
            }

            spanStyle.c?.let {
                serializationContext.b(3)
                serializationContext.a.writeInt(it.n)
            }

            spanStyle.d?.let {
                serializationContext.b(4)
                // Maps the style value to one byte: normal gives 0, italic gives 1, and any other
                // value also gives 0, so it cannot be told apart from normal.
                serializationContext.b(
                    (if (s_2.a(
                            it.a,
                            s_2.b.getNormal___LCdwA()
                        )
                    ) 0 else if (s_2.a(
                            it.a,
                            s_2.b.getItalic___LCdwA()
                        )
                    ) 1 else 0).toByte()
                )
            }

            spanStyle.e?.let {
                serializationContext.b(5)
                // Four recognised values map to 0 for None, 1 for All, 2 for Weight and 3 for
                // Style. Any unrecognised value falls back to 0, the same byte as None.
                serializationContext.b(
                    (if (u_2.a(it.a, u_2.b.getNone_GVVA2EU())) 0
                    else if (u_2.a(it.a, u_2.b.getAll_GVVA2EU())) 1
                    else if (u_2.a(it.a, u_2.b.getWeight_GVVA2EU())) 2
                    else if (u_2.a(it.a, u_2.b.getStyle_GVVA2EU())) 3
                    else 0).toByte()
                )
            }

            spanStyle.g?.let {
                serializationContext.b(6)
                serializationContext.a.writeString(it)
            }

            // Uses the same unspecified check as number 2, here for spanStyle.h under number 7.
            if (!x_2.a(spanStyle.h, x_2.b.getUnspecified_XSAIIZE())) {
                serializationContext.b(7)
                serializationContext.d(spanStyle.h)
            }

            spanStyle.i?.let {
                serializationContext.b(8)
                serializationContext.c(it.a)
            }

            // Number 9 writes two floats, a then b, in that order.
            spanStyle.j?.let {
                serializationContext.b(9)
                serializationContext.c(it.a)
                serializationContext.c(it.b)
            }

            // Uses the same unspecified-color check as number 1, here for spanStyle.l under number
            // 10.
            if (!B_2.c(spanStyle.l, B_2.b.getUnspecified_0d7_KjU())) {
                serializationContext.b(10)
                serializationContext.a.writeLong(spanStyle.l)
            }

            spanStyle.m?.let {
                serializationContext.b(11)
                serializationContext.a.writeInt(it.a)
            }

            // Number 12 writes a long, then x and y unpacked from the packed offset in the same
            // way as rectFromOffsetAndSize, then a third float: five values in all.
            spanStyle.n?.let {
                serializationContext.b(12)
                serializationContext.a.writeLong(it.a)
                val shadowOffset = it.b
                serializationContext.c(Float.fromBits((shadowOffset shr 32).toInt()))
                serializationContext.c(Float.fromBits((shadowOffset and 0xffffffffL).toInt()))
                serializationContext.c(it.c)
            }

            // Base64 flag 0 is Base64.DEFAULT, which inserts line breaks into longer output. Flag
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range is
            // not covered by the annotation. All annotations share the
            // "androidx.compose.text.SpanStyle" key and differ only by range and payload.
            spannableString.setSpan(
                Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString(serializationContext.a.marshall(), 0)
                ), start, end, 33
            )
        }

        clipText = spannableString
    }

    // The clip is always created as plain text labelled "plain text". Any styling travels only as
    // annotations on the CharSequence.
    val clipData = ClipData.newPlainText("plain text", clipText)

    return D1_2(clipData)
}

fun a_2.executeSql(sql: String) {
    // use closes the object returned by L(sql) whether step succeeds or throws. Any value step
    // returns is ignored, so only its side effects matter.
    this.L(sql).use {
        it.step()
    }
}

/**
 * Builds the icon on the first read and stores it in checkCircleIcon. Later reads return that same
 * instance until the variable is set back to null. The getters below follow the same pattern,
 * differing only in name, cache variable and path commands.
 */
val getCheckCircleIcon: h_2
    get() {
        // Reading the variable once into a local means the null check and the returned value come
        // from the same read.
        val cachedValue: h_2? = checkCircleIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.CheckCircle",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            // Shared icon styling: black solid fill, no stroke, full alpha, on a 24 by 24 viewport
            // at a 24 by 24 default size. The stroke cap, join and width have no visible effect
            // while stroke is null.
            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            // Each block of calls on pathBuilder ends with b(), and the path commands must stay in
            // this order. Reordering them changes the drawn shape.
            val pathBuilder = i_2(0)
            pathBuilder.i(12.0f, 2.0f)
            pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            pathBuilder.k(4.48f, 10.0f, 10.0f, 10.0f)
            pathBuilder.k(10.0f, -4.48f, 10.0f, -10.0f)
            pathBuilder.j(17.52f, 2.0f, 12.0f, 2.0f)
            pathBuilder.b()
            pathBuilder.i(10.0f, 17.0f)
            pathBuilder.h(-5.0f, -5.0f)
            pathBuilder.h(1.41f, -1.41f)
            pathBuilder.g(10.0f, 14.17f)
            pathBuilder.h(7.59f, -7.59f)
            pathBuilder.g(19.0f, 8.0f)
            pathBuilder.h(-9.0f, 9.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            // The built result is stored before it is returned, which is what makes later reads
            // skip the construction.
            checkCircleIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            // The variable was assigned just above, so !! cannot fail here unless another thread
            // resets it between the assignment and this read.
            checkCircleIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern as getCheckCircleIcon, stored in deleteIcon under the name
 * "Filled.Delete".
 */
val getDeleteIcon: h_2
    get() {
        val cachedValue: h_2? = deleteIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Delete",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(6.0f, 19.0f)
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.f(8.0f)
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.l(7.0f)
            pathBuilder.e(6.0f)
            pathBuilder.m(12.0f)
            pathBuilder.b()
            pathBuilder.i(19.0f, 4.0f)
            pathBuilder.f(-3.5f)
            pathBuilder.h(-1.0f, -1.0f)
            pathBuilder.f(-5.0f)
            pathBuilder.h(-1.0f, 1.0f)
            pathBuilder.e(5.0f)
            pathBuilder.m(2.0f)
            pathBuilder.f(14.0f)
            pathBuilder.l(4.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            deleteIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            deleteIcon!!
        }
    }

/**
 * Same lazy build-and-cache pattern, stored in emailIcon under the name "Filled.Email". Its path
 * has two closed sub-paths.
 */
val getEmailIcon: h_2
    get() {
        val cachedValue: h_2? = emailIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Email",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(20.0f, 4.0f)
            pathBuilder.g(4.0f, 4.0f)
            pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            pathBuilder.g(2.0f, 18.0f)
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.f(16.0f)
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.g(22.0f, 6.0f)
            pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.b()
            pathBuilder.i(20.0f, 8.0f)
            pathBuilder.h(-8.0f, 5.0f)
            pathBuilder.h(-8.0f, -5.0f)
            pathBuilder.g(4.0f, 6.0f)
            pathBuilder.h(8.0f, 5.0f)
            pathBuilder.h(8.0f, -5.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            emailIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            emailIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern, stored in keyIcon under the name "Filled.Key".
 */
val getKeyIcon: h_2
    get() {
        val cachedValue: h_2? = keyIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Key",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(21.0f, 10.0f)
            pathBuilder.f(-8.35f)
            pathBuilder.c(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
            pathBuilder.d(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
            pathBuilder.k(2.69f, 6.0f, 6.0f, 6.0f)
            pathBuilder.d(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
            pathBuilder.e(13.0f)
            pathBuilder.h(2.0f, 2.0f)
            pathBuilder.h(2.0f, -2.0f)
            pathBuilder.h(2.0f, 2.0f)
            pathBuilder.h(4.0f, -4.04f)
            pathBuilder.g(21.0f, 10.0f)
            pathBuilder.b()
            pathBuilder.i(7.0f, 15.0f)
            pathBuilder.d(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
            pathBuilder.d(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
            pathBuilder.k(3.0f, 1.35f, 3.0f, 3.0f)
            pathBuilder.c(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            keyIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            keyIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern, stored in moreVertIcon. Its three closed sub-paths have
 * identical command sequences and start 8, 10 and 16 units down.
 */
val getMoreVertIcon: h_2
    get() {
        val cachedValue: h_2? = moreVertIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.MoreVert",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(12.0f, 8.0f)
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.k(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.k(-2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.k(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.b()
            pathBuilder.i(12.0f, 10.0f)
            pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.k(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.k(2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.k(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.b()
            pathBuilder.i(12.0f, 16.0f)
            pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.k(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.k(2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.k(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            moreVertIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            moreVertIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern, stored in phoneIcon under the name "Filled.Phone". It uses a
 * single closed path.
 */
val getPhoneIcon: h_2
    get() {
        val cachedValue: h_2? = phoneIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Phone",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(6.62f, 10.79f)
            pathBuilder.d(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
            pathBuilder.h(2.2f, -2.2f)
            pathBuilder.d(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
            pathBuilder.d(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
            pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            pathBuilder.l(20.0f)
            pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            pathBuilder.d(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
            pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            pathBuilder.f(3.5f)
            pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            pathBuilder.d(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
            pathBuilder.d(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
            pathBuilder.h(-2.2f, 2.2f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            phoneIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            phoneIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern, stored in searchIcon under the name "Filled.Search".
 */
val getSearchIcon: h_2
    get() {
        val cachedValue: h_2? = searchIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Search",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(15.5f, 14.0f)
            pathBuilder.f(-0.79f)
            pathBuilder.h(-0.28f, -0.27f)
            pathBuilder.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            pathBuilder.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            pathBuilder.j(3.0f, 5.91f, 3.0f, 9.5f)
            pathBuilder.j(5.91f, 16.0f, 9.5f, 16.0f)
            pathBuilder.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            pathBuilder.h(0.27f, 0.28f)
            pathBuilder.m(0.79f)
            pathBuilder.h(5.0f, 4.99f)
            pathBuilder.g(20.49f, 19.0f)
            pathBuilder.h(-4.99f, -5.0f)
            pathBuilder.b()
            pathBuilder.i(9.5f, 14.0f)
            pathBuilder.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            pathBuilder.j(7.01f, 5.0f, 9.5f, 5.0f)
            pathBuilder.j(14.0f, 7.01f, 14.0f, 9.5f)
            pathBuilder.j(11.99f, 14.0f, 9.5f, 14.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            searchIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            searchIcon!!
        }
    }
/**
 * Same lazy build-and-cache pattern, stored in warningIcon. It draws a triangle outline followed
 * by two small rectangles, each closed by b().
 */
val getWarningIcon: h_2
    get() {
        val cachedValue: h_2? = warningIcon
        return if (cachedValue != null) {
            cachedValue
        } else {
            val vector = Q.h_2.o

            val builder = f(
                name = "Filled.Warning",
                defaultWidth = Q.h_2(24.0f),
                defaultHeight = Q.h_2(24.0f),
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )

            val fillType = M_2.c
            val solidColor = B_2.b.getBlack_0d7_KjU()
            val brush = D0_2(solidColor)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()

            val pathBuilder = i_2(0)
            pathBuilder.i(1.0f, 21.0f)
            pathBuilder.f(22.0f)
            pathBuilder.g(12.0f, 2.0f)
            pathBuilder.g(1.0f, 21.0f)
            pathBuilder.b()
            pathBuilder.i(13.0f, 18.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(13.0f, 14.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.m(-4.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(4.0f)
            pathBuilder.b()

            val vectorData = pathBuilder.a

            warningIcon = builder.addPath(
                pathData = vectorData,
                pathFillType = fillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = strokeCap,
                strokeLineJoin = strokeJoin,
                strokeLineMiter = 1.0f
            ).build()

            warningIcon!!
        }
    }
