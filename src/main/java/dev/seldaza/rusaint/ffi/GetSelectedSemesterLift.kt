/*
 * Decodes a returned RustBuffer into a YearSemester through its FFI converter.
 */
package dev.seldaza.rusaint.ffi

private object GetSelectedSemesterLift: (RustBuffer.ByValue) -> YearSemester {
    override fun invoke(it: RustBuffer.ByValue): YearSemester = FfiConverterTypeYearSemester.lift(it)
}
