/*
 * An unknown stored type name reads as PRACTICE, while an unknown attendance name makes valueOf
 * throw, so renaming constants changes how old rows read.
 */
package app.model

/** Kind of appointment, stored by name: in the practice, a house visit, or vacation. */
enum class AppointmentType {
    PRACTICE,
    HOUSE_VISIT,
    VACATION,
}

/** Attendance recorded for a past appointment, stored by name; null while none is recorded. */
enum class AttendanceStatus {
    CANCELLED,
    NO_SHOW,
}
