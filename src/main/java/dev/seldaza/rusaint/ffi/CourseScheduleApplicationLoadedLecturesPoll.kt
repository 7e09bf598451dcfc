/*
 * Polls a loaded-lectures future by handing the native buffer-result poll function the future
 * handle, the callback and a continuation value for that callback.
 */
package dev.seldaza.rusaint.ffi

// Async return type handlers

internal object CourseScheduleApplicationLoadedLecturesPoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
