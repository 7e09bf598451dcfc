/*
 * Polls the native future by its handle, and the callback is invoked with the continuation value
 * when the future can make progress.
 */
package dev.seldaza.rusaint.ffi

private object GraduatedCollagesPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
