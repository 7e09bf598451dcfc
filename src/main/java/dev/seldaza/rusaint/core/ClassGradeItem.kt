/*
 * Flat record of one grade row, with every field kept as a String, including year, credits and
 * score.
 */
package dev.seldaza.rusaint.core

data class ClassGradeItem(
    val classification: String,
    val year: String,
    val semester: String,
    val courseCode: String,
    val courseName: String,
    val credits: String,
    val score: String,
    val grade: String,
    val note: String,
) {
    companion object
}
