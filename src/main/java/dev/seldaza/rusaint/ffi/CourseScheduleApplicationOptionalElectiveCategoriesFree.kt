/*
 * Frees an optional-elective-categories future through the native buffer-result free function.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationOptionalElectiveCategoriesFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
}
