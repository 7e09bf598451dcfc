/*
 * Holds approval, authentication and issue details as nullable, unparsed strings.
 */
package dev.seldaza.rusaint.core

data class StudentForignStudyInformation(
    val approvalDate: String?,
    val authenticationNumber: String?,
    val issueDate: String?
) {
    companion object
}
