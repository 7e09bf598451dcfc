/*
 * Bundles four nullable qualification records into one value, and data-class equality compares all
 * four of them.
 */
package dev.seldaza.rusaint.core

public data class StudentQualification(
    public val teachingMajor: StudentTeachingMajorInformation?,
    public val teachingPluralMajor: StudentTeachingPluralMajorInformation?,
    public val lifelong: StudentLifelongInformation?,
    public val forignStudy: StudentForignStudyInformation?,
) {
    public companion object
}
