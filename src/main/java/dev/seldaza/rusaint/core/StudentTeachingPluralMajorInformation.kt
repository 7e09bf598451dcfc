/*
 * Holds three nullable strings: a major's name and its qualification number and date.
 */
package dev.seldaza.rusaint.core

data class StudentTeachingPluralMajorInformation(
    val majorName: String?,
    val qualificationNumber: String?,
    val qualificationDate: String?
) {
    /**
     * The empty companion object lets other code attach extension functions to this type.
     */
    companion object{}
}
