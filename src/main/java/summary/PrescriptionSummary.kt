package summary

/** The customer detail's open prescriptions in sum: how many, their units still open and their units prescribed. */
data class PrescriptionSummary(val count: Int, val remainingSessions: Int, val totalSessions: Int)
