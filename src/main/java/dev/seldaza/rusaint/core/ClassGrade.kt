/*
 * Immutable record of one class's result in a semester, with a typed score and numeric grade
 * points.
 */
package dev.seldaza.rusaint.core

/**
 * The detail field may be null; when present it maps String labels to Float values.
 */
data class ClassGrade(
    val year: UInt,
    val semester: SemesterType,
    val code: String,
    val className: String,
    val gradePoints: Float,
    val score: ClassScore,
    val rank: String,
    val professor: String,
    val detail: Map<String, Float>?,
) {
    companion object
}
