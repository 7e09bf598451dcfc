/*
 * Holds a student's religion record as fourteen nullable strings, so dates such as startDate and
 * baptismDate are neither parsed nor checked here.
 */
package dev.seldaza.rusaint.core

public data class StudentReligion(
    public val religionType: String?,
    public val startDate: String?,
    public val church: String?,
    public val churchMan: String?,
    public val baptismLevel: String?,
    public val baptismGrp: String?,
    public val serviceDepartment: String?,
    public val serviceDepartmentTitle: String?,
    public val churchAddress: String?,
    public val singeub: String?,
    public val baptismDate: String?,
    public val baptismChurch: String?,
    public val baptismMan: String?,
    public val churchGrp: String?,
) {
    /**
     * The empty companion object gives extension functions a place to attach to the type.
     */
    public companion object
}
