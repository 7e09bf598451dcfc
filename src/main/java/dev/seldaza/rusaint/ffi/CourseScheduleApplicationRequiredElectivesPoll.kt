/*
 * Polls a required-electives future through the native buffer-result poll function, supplying the
 * callback and continuation value.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationRequiredElectivesPoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
