/*
 * Holds one chapel session record: its division, date, category, speaker, title and attendance
 * outcome, all as text except division.
 */
package dev.seldaza.rusaint.core

data class ChapelAttendance (
    val division: UInt,
    val classDate: String,
    val category: String,
    val instructor: String,
    /**
     * 담당업무
     */
    val instructorDepartment: String,
    /**
     * 특별집회명
     */
    val title: String,
    val attendance: String,
    val result: String,
    val note: String
) {
    companion object
}
