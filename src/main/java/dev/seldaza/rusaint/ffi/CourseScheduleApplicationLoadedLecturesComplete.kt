/*
 * Finishes a loaded-lectures future by passing its handle and call status to the native
 * buffer-returning completion function.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationLoadedLecturesComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
