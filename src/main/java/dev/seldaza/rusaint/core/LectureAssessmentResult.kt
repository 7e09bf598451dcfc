/*
 * Holds one lecture's assessment record; equality and copy are generated from all ten fields.
 */
package dev.seldaza.rusaint.core

data class LectureAssessmentResult(
    val year: String,
    val semester: SemesterType,
    val lectureCode: UInt,
    val lectureName: String,
    val points: Float,
    val professor: String,
    val collage: String,
    val department: String,
    val position: String,
    val score: Float,
) {
    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
