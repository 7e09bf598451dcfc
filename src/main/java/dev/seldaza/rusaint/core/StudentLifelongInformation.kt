/*
 * Holds four string fields as an immutable value, each of which may be null.
 */
package dev.seldaza.rusaint.core

data class StudentLifelongInformation(
    val applyDate: String?,
    val lifelongType: String?,
    val qualificationNumber: String?,
    val qualificationDate: String?,
) {
    companion object
}
