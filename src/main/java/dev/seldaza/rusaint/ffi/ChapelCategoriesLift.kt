/*
 * Decodes a completed result buffer into a Kotlin list of strings.
 */
package dev.seldaza.rusaint.ffi

internal val ChapelCategoriesLift: (RustBuffer.ByValue) -> List<String> =
    { FfiConverterSequenceString.lift(it) }
