/*
 * Immutable credit and grade-point totals compared by value; Float fields carry rounding error.
 */
package dev.seldaza.rusaint.core

data class GradeSummary(
    val attemptedCredits: Float,
    val earnedCredits: Float,
    val gradePointsSum: Float,
    val gradePointsAverage: Float,
    val arithmeticMean: Float,
    val pfEarnedCredits: Float,
) {
    companion object
}
