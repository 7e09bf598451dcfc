/*
 * Polls the native future; the callback gets the continuation value when the future can advance.
 */
package dev.seldaza.rusaint.ffi

internal val CollagesPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
