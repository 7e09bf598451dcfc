/*
 * Immutable value holding one semester's chapel data: general information plus lists of
 * attendances and absence requests.
 */
package dev.seldaza.rusaint.core

data class ChapelInformation(
    val year: UInt,
    val semester: SemesterType,
    val generalInformation: GeneralChapelInformation,
    val attendances: List<ChapelAttendance>,
    val absenceRequests: List<ChapelAbsenceRequest>,
) {
    companion object
}
