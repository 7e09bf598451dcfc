/*
 * Holds one scholarship record tied to a year and semester, compared and copied by value.
 */
package dev.seldaza.rusaint.core

/**
 * Amounts are ULong; dates and statuses stay plain strings.
 */
data class Scholarship(
    val year: UInt,
    val semester: SemesterType,
    val name: String,
    val receivedAmount: ULong,
    val receiveType: String,
    val status: String,
    val processedAt: String,
    val selectedAmount: ULong,
    val refundedAmount: ULong,
    val replacedAmount: ULong,
    val replacedBy: String,
    val dropReason: String,
    val note: String,
    val workedAt: String,
) {
    /**
     * Empty, yet lets extension members be declared on Scholarship.Companion.
     */
    companion object
}
