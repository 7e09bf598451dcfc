/*
 * Polls the native future by its handle, and the native side calls the callback with the
 * continuation value once it can make progress.
 */
package dev.seldaza.rusaint.ffi

private object GetSelectedSemesterPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
