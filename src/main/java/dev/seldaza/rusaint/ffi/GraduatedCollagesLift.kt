/*
 * Decodes a returned RustBuffer into a list of strings with the sequence converter.
 */
package dev.seldaza.rusaint.ffi

private object GraduatedCollagesLift: (RustBuffer.ByValue) -> List<String> {
    override fun invoke(it: RustBuffer.ByValue): List<String> = FfiConverterSequenceString.lift(it)
}
