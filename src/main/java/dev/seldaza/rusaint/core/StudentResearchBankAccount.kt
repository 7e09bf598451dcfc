/*
 * Holds a research bank account as three nullable strings, none of them validated.
 */
package dev.seldaza.rusaint.core

public data class StudentResearchBankAccount(
    public val bank: String?,
    public val accountNumber: String?,
    public val holder: String?,
) {
    public companion object
}
