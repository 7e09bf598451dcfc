/*
 * Frees a reload future through the native void-result free function.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationReloadFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future)
}
