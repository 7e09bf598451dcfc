/*
 * Lifts the raw result buffer into a Kotlin list of strings.
 */
package dev.seldaza.rusaint.ffi

internal val ConnectedMajorsLift: (RustBuffer.ByValue) -> List<String> =
    { FfiConverterSequenceString.lift(it) }
