/*
 * Passes a majors future handle to the native free function for buffer-result futures.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationMajorsFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
}
