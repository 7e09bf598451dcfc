/*
 * Holds one teaching-major qualification, and both dates stay nullable strings with no format
 * enforced.
 */
package dev.seldaza.rusaint.core

public data class StudentTeachingMajorInformation(
    public val majorName: String?,
    public val qualificationNumber: String?,
    public val initiationDate: String?,
    public val qualificationDate: String?,
) {
    public companion object
}
