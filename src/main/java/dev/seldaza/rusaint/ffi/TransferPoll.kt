/*
 * Polls a buffer-returning Rust future, passing along the callback and continuation handle that
 * the Rust side uses to signal progress.
 */
package dev.seldaza.rusaint.ffi

internal object TransferPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
