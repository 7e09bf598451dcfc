/*
 * Turns a result buffer into StudentBankAccount by delegating to
 * FfiConverterTypeStudentBankAccount.lift, which does all the decoding.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentBankAccount
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentBankAccount

internal object BankAccountLift: (RustBuffer.ByValue) -> StudentBankAccount {
    override fun invoke(it: RustBuffer.ByValue) : StudentBankAccount = FfiConverterTypeStudentBankAccount.lift(it)

}
