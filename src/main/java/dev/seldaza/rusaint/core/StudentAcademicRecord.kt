/*
 * Holds one academic record entry as plain strings, with dates kept unparsed.
 */
package dev.seldaza.rusaint.core

data class StudentAcademicRecord(
    val startDate: String,
    val endDate: String,
    val year: String,
    val term: String,
    val category: String,
    val reason: String,
    val processDate: String
) {
    companion object
}
