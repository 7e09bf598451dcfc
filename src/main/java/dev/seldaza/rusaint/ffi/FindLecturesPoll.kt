package dev.seldaza.rusaint.ffi

/**
 * Polls via the shared rust_buffer entry point, like every other buffer-returning call here.
 */
internal val FindLecturesPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
