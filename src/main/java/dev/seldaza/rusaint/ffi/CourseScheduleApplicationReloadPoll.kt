/*
 * Polls a reload future through the void poll variant, passing the callback and continuation value
 * along.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationReloadPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation)
}
