/*
 * Decodes a completed result buffer into a StudentQualification through its FfiConverter, turning
 * the raw bytes from Rust into a Kotlin value.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentQualification
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentQualification

internal object QualificationsLift: (RustBuffer.ByValue) -> StudentQualification {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeStudentQualification.lift(buffer)
}
