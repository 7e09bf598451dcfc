/*
 * Holds one change to a lecture: its name plus start and end dates, kept as strings.
 */
package dev.seldaza.rusaint.core

data class LectureChangeHistory(
    val startDate: String,
    val endDate: String,
    val name: String,
) {
    companion object
}
