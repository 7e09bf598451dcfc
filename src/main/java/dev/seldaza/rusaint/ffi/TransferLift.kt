/*
 * Decodes a completed result buffer into StudentTransferRecords through its FfiConverter, turning
 * the raw bytes from Rust into a Kotlin value.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentTransferRecords
import dev.seldaza.rusaint.core.RustBuffer
import dev.seldaza.rusaint.core.StudentTransferRecords

internal object TransferLift: (RustBuffer.ByValue) -> StudentTransferRecords {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeStudentTransferRecords.lift(buffer)
}
