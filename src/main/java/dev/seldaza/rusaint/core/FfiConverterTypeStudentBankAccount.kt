/*
 * Converts a StudentBankAccount as three nullable strings: bank, accountNumber and holder. Each
 * field goes through the optional String converter, so a null field is carried as absent rather
 * than rejected.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeStudentBankAccount: FfiConverterRustBuffer<StudentBankAccount> {
    override fun read(buf: ByteBuffer): StudentBankAccount {
        return StudentBankAccount(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: StudentBankAccount) = (
            FfiConverterOptionalString.allocationSize(value.`bank`) +
            FfiConverterOptionalString.allocationSize(value.`accountNumber`) +
            FfiConverterOptionalString.allocationSize(value.`holder`)
    )

    /**
     * Field order must match read and allocationSize, because all three fields share one converter
     * and a misordered field would not be detected.
     */
    override fun write(value: StudentBankAccount, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`bank`, buf)
        FfiConverterOptionalString.write(value.`accountNumber`, buf)
        FfiConverterOptionalString.write(value.`holder`, buf)
    }
}
