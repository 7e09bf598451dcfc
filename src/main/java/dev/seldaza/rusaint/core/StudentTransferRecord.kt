/*
 * Holds one transfer record as six non-null strings; isTransfer and the credit and term counts
 * stay text, so callers must parse them.
 */
package dev.seldaza.rusaint.core

data class StudentTransferRecord(
    val isTransfer: String,
    val admissionDate: String,
    val admissionGrade: String,
    val admissionTerm: String,
    val acceptedCredit: String,
    val acceptedTerms: String
){
    companion object{}
}
