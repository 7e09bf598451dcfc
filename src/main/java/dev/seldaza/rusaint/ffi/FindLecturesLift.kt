/*
 * Decodes a returned RustBuffer into a list of Lecture values through the sequence converter.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.Lecture

private object FindLecturesLift: (RustBuffer.ByValue) -> List<Lecture> {
    override fun invoke(it: RustBuffer.ByValue): List<Lecture> = FfiConverterSequenceTypeLecture.lift(it)
}
