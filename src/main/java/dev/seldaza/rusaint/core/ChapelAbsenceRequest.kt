/*
 * Holds one chapel absence request for a year and semester, with its period, its reasons in Korean
 * and English, and the review outcome.
 */
package dev.seldaza.rusaint.core

/**
 * Dates are kept as the strings given, with no parsing or validation.
 */
data class ChapelAbsenceRequest (
    val year: UInt,
    val semester: SemesterType,
    val absenceDetail: String,
    val absenceStart: String,
    val absenceEnd: String,
    val absenceReasonKr: String,
    val absenceReasonEn: String,
    /**
     * 신청일자
     */
    val applicationDate: String,
    /**
     * 인정일자
     */
    val approvalDate: String,
    /**
     * 비인정사유
     */
    val denialReason: String,
    /**
     * 최종처리상태
     */
    val status: String
) {
    companion object
}
