/*
 * Groups family members in a list, which may be empty.
 */
package dev.seldaza.rusaint.core

data class StudentFamily(
    val members: List<StudentFamilyMember>
) {
    companion object
}
