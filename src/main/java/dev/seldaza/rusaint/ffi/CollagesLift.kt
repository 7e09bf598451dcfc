/*
 * Converts the returned buffer into a list of strings with the sequence converter.
 */
package dev.seldaza.rusaint.ffi

internal val CollagesLift: (RustBuffer.ByValue) -> List<String> =
    { FfiConverterSequenceString.lift(it) }
