/*
 * Frees a united-majors future through the native buffer-result free function.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationUnitedMajorsFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
}
