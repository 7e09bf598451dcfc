/*
 * Polls a Rust future through the buffer variant of the poll call, passing along the callback and
 * continuation handle.
 */
package dev.seldaza.rusaint.ffi

internal object WorkPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
