/*
 * Converts a result buffer into StudentGraduation by delegating the whole decode to
 * FfiConverterTypeStudentGraduation.lift here.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentGraduation
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentGraduation

internal object GraduationLift: (RustBuffer.ByValue) -> StudentGraduation {
    override fun invoke(it: RustBuffer.ByValue) : StudentGraduation = FfiConverterTypeStudentGraduation.lift(it)

}
