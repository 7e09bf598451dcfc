/*
 * Holds bank account details, any of which may be null.
 */
package dev.seldaza.rusaint.core

data class StudentBankAccount(
    val bank: String?,
    val accountNumber: String?,
    val holder: String?
) {
    companion object
}
