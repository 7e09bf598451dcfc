/*
 * Turns a result buffer into StudentAcademicRecords by handing it to
 * FfiConverterTypeStudentAcademicRecords.lift; no decoding of its own happens here.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentAcademicRecords
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentAcademicRecords

internal object AcademicRecordLift: (RustBuffer.ByValue) -> StudentAcademicRecords {
    override fun invoke(it: RustBuffer.ByValue) : StudentAcademicRecords = FfiConverterTypeStudentAcademicRecords.lift(it)

}
