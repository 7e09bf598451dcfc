/*
 * Frees a required-electives future through the native buffer-result free function.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationRequiredElectivesFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
}
