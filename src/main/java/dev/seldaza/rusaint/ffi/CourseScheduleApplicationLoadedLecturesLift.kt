/*
 * Decodes the completed result buffer into a list of Lecture values through the sequence
 * converter.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.Lecture

internal object CourseScheduleApplicationLoadedLecturesLift : (RustBuffer.ByValue) -> List<Lecture> {
    override fun invoke(value: RustBuffer.ByValue) = FfiConverterSequenceTypeLecture.lift(value)
}
