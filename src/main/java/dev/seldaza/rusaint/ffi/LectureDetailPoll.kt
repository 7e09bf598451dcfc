/*
 * Polls the native future by its handle, and the callback is invoked with the continuation value
 * when progress is possible.
 */
package dev.seldaza.rusaint.ffi

internal object LectureDetailPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
