/*
 * Asks the native future to progress; it signals readiness through the callback and continuation.
 */
package dev.seldaza.rusaint.ffi

internal val DepartmentsPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit =
    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) }
