/*
 * Holds one student's graduation record, numbers as UInt and date and degree name as strings,
 * compared by value.
 */
package dev.seldaza.rusaint.core

data class StudentGraduation(
    val graduationCardinal: UInt,
    val graduationCertificationNumber: UInt,
    val graduationYear: UInt,
    val graduationTerms: UInt,
    val graduationDate: String,
    val academicDegreeNumber: UInt,
    val academicDegreeName: String,
    val earlyGraduation: Boolean,
    val graduationRank: UInt,
    val graduationPersonnelNumber: UInt,
) {
    companion object
}
