/*
 * Converts a result buffer into StudentFamily by delegating the whole decode to
 * FfiConverterTypeStudentFamily.lift.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentFamily
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentFamily

internal object FamilyLift: (RustBuffer.ByValue) -> StudentFamily {
    override fun invoke(it: RustBuffer.ByValue) : StudentFamily = FfiConverterTypeStudentFamily.lift(it)

}
