/*
 * Converts a StudentResearchBankAccount to and from a ByteBuffer by passing each of its three
 * optional string fields to FfiConverterOptionalString. read, allocationSize and write all visit
 * the fields in the same order: bank, accountNumber, holder.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeStudentResearchBankAccount: FfiConverterRustBuffer<StudentResearchBankAccount> {
    override fun read(buf: ByteBuffer): StudentResearchBankAccount {
        // The constructor arguments are positional, so these reads must follow write's field order
        // exactly; swapping two would quietly put one field's text into another.
        return StudentResearchBankAccount(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: StudentResearchBankAccount) = (
            FfiConverterOptionalString.allocationSize(value.bank) +
            FfiConverterOptionalString.allocationSize(value.accountNumber) +
            FfiConverterOptionalString.allocationSize(value.holder)
    )

    override fun write(value: StudentResearchBankAccount, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.bank, buf)
            FfiConverterOptionalString.write(value.accountNumber, buf)
            FfiConverterOptionalString.write(value.holder, buf)
    }
}
