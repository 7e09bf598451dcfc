/*
 * Passes a poll of the native future, its callback and continuation handle, unchanged to the
 * rust-buffer poll call.
 */
package dev.seldaza.rusaint.ffi

internal object GeneralPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)

}
