/*
 * Wraps academic records in a list; equality compares elements in order.
 */
package dev.seldaza.rusaint.core

data class StudentAcademicRecords(
    val records: List<StudentAcademicRecord>
) {
    companion object
}
