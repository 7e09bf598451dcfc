/*
 * Describes one family member; text fields may be null, but both flags are required.
 */
package dev.seldaza.rusaint.core

data class StudentFamilyMember(
    val relationType: String?,
    val telNumber: String?,
    val name: String?,
    val mobileNumber: String?,
    val office: String?,
    val job: String?,
    val position: String?,
    val isGuardian: Boolean,
    val isCohabit: Boolean
) {
    companion object
}
