/*
 * Turns a result buffer into StudentInformation by handing it to
 * FfiConverterTypeStudentInformation.lift, which does all the decoding.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentInformation
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentInformation

internal object GeneralLift: (RustBuffer.ByValue) -> StudentInformation {
    override fun invoke(it: RustBuffer.ByValue) : StudentInformation = FfiConverterTypeStudentInformation.lift(it)

}
