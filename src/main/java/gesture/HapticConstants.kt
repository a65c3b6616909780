/*
 * Exposes a fixed set of named HapticValue constants, with each property building a new
 * HapticValue from the matching AttendanceStatus entry on every read, and values() collecting all
 * twelve into one list.
 */
package gesture

object HapticConstants {
    val confirm: HapticValue
        get() = HapticValue(AttendanceStatus.confirm)

    val contextClick: HapticValue
        get() = HapticValue(AttendanceStatus.contextClick)

    val gestureEnd: HapticValue
        get() = HapticValue(AttendanceStatus.gestureEnd)

    val gestureThresholdActivate: HapticValue
        get() = HapticValue(AttendanceStatus.gestureThresholdActivate)

    val reject: HapticValue
        get() = HapticValue(AttendanceStatus.reject)

    val segmentFrequentTick: HapticValue
        get() = HapticValue(AttendanceStatus.segmentFrequentTick)

    val segmentTick: HapticValue
        get() = HapticValue(AttendanceStatus.segmentTick)

    val textHandleMove: HapticValue
        get() = HapticValue(AttendanceStatus.textHandleMove)

    val toggleOff: HapticValue
        get() = HapticValue(AttendanceStatus.toggleOff)

    val toggleOn: HapticValue
        get() = HapticValue(AttendanceStatus.toggleOn)

    val virtualKey: HapticValue
        get() = HapticValue(AttendanceStatus.virtualKey)

    /**
     * Unlike the other properties, longPress is built from the literal 0 rather than from an
     * AttendanceStatus entry.
     */
    val longPress: HapticValue
        get() = HapticValue(0)

    /**
     * Returns a new list on each call, in alphabetical order, so longPress sits between
     * gestureThresholdActivate and reject.
     */
    fun values(): List<HapticValue> {
        return listOf(
            confirm,
            contextClick,
            gestureEnd,
            gestureThresholdActivate,
            longPress,
            reject,
            segmentFrequentTick,
            segmentTick,
            textHandleMove,
            toggleOff,
            toggleOn,
            virtualKey
        )
    }
}
