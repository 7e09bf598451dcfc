/*
 * Decodes a completed result buffer into a StudentResearchBankAccount through its FfiConverter,
 * turning the raw bytes from Rust into a Kotlin value.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentResearchBankAccount
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentResearchBankAccount

internal object ResearchBankAccountLift: (RustBuffer.ByValue) -> StudentResearchBankAccount {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeStudentResearchBankAccount.lift(buffer)
}
