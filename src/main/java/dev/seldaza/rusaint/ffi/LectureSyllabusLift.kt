/*
 * Decodes a core RustBuffer, such as the one LectureSyllabusComplete re-wraps, into a
 * LectureSyllabus using the core converter.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeLectureSyllabus
import dev.seldaza.rusaint.core.LectureSyllabus

internal object LectureSyllabusLift: (dev.seldaza.rusaint.core.RustBuffer.ByValue) -> LectureSyllabus {
    override fun invoke(it: dev.seldaza.rusaint.core.RustBuffer.ByValue): LectureSyllabus = FfiConverterTypeLectureSyllabus.lift(it)
}
