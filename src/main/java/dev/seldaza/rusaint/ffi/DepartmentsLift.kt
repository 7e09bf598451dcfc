/*
 * Decodes the completed future's buffer into a list of strings.
 */
package dev.seldaza.rusaint.ffi

internal val DepartmentsLift: (RustBuffer.ByValue) -> List<String> =
    { FfiConverterSequenceString.lift(it) }
