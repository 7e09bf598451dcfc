/*
 * Decodes the result buffer into a list of DetailedLecture values via the sequence converter.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.DetailedLecture

internal val FindDetailedLecturesLift: (RustBuffer.ByValue) -> List<DetailedLecture> =
    { FfiConverterSequenceTypeDetailedLecture.lift(it) }
