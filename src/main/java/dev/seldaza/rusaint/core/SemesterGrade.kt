/*
 * Holds one semester's credit and grade figures, two rank pairs and three status flags, compared
 * by value.
 */
package dev.seldaza.rusaint.core

data class SemesterGrade(
    val year: UInt,
    val semester: SemesterType,
    val attemptedCredits: Float,
    val earnedCredits: Float,
    val pfEarnedCredits: Float,
    val gradePointsAverage: Float,
    val gradePointsSum: Float,
    val arithmeticMean: Float,
    val semesterRank: UnsignedIntPair,
    val generalRank: UnsignedIntPair,
    val academicProbation: Boolean,
    val consult: Boolean,
    val flunked: Boolean,
) {
    /**
     * Empty, yet extension members can attach here.
     */
    companion object
}
