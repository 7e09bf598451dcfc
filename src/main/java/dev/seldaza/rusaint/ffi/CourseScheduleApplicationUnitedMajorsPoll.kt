/*
 * Polls a united-majors future through the native buffer-result poll function, passing the
 * callback and continuation value along.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationUnitedMajorsPoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
