/*
 * Polls the native future through the shared rust_buffer entry point and passes the callback and
 * continuation through unchanged.
 */
package dev.seldaza.rusaint.ffi

internal val ConnectedMajorsPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
