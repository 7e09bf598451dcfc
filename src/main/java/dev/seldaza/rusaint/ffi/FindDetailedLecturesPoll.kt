/*
 * Polls the native future via the rust_buffer variant; the callback fires with the continuation
 * once it is ready.
 */
package dev.seldaza.rusaint.ffi

internal val FindDetailedLecturesPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
