/*
 * Student identity strings plus a ClassGradeItem list, with value equality and copy from data
 * class.
 */
package dev.seldaza.rusaint.core

data class GradesByClassification(
    val studentNumber: String,
    val studentName: String,
    val yearLevel: String,
    val college: String,
    val department: String,
    val major: String,
    val auditDate: String,
    val grades: List<ClassGradeItem>,
) {
    companion object
}
