/*
 * Asks the native side to poll a majors future, giving it the callback and the continuation value
 * to use.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationMajorsPoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
