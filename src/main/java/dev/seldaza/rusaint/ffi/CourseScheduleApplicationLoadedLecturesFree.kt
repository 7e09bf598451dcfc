/*
 * Passes a loaded-lectures future handle to the native free function for buffer-result futures.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationLoadedLecturesFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
}
