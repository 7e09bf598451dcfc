/*
 * Decodes a completed result buffer into a StudentReligion through its FfiConverter, turning raw
 * bytes into a Kotlin value.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentReligion
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentReligion

internal object ReligionLift: (RustBuffer.ByValue) -> StudentReligion {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeStudentReligion.lift(buffer)
}
