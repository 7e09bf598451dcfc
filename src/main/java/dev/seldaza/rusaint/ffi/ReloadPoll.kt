/*
 * Polls a no-value Rust future, using the void poll variant and passing along the callback and
 * continuation handle.
 */
package dev.seldaza.rusaint.ffi

internal object ReloadPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
