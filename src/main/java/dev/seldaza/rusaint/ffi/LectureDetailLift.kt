/*
 * Decodes a core RustBuffer, such as the one LectureDetailComplete re-wraps, into a LectureDetail
 * using the core converter.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeLectureDetail
import dev.seldaza.rusaint.core.LectureDetail

internal object LectureDetailLift: (dev.seldaza.rusaint.core.RustBuffer.ByValue) -> LectureDetail {
    override fun invoke(it: dev.seldaza.rusaint.core.RustBuffer.ByValue): LectureDetail = FfiConverterTypeLectureDetail.lift(it)
}
