package model

/** How an appointment went when it did not go as planned; no status means the customer attended. */
enum class AttendanceStatus {
    CANCELLED,
    NO_SHOW,
}
