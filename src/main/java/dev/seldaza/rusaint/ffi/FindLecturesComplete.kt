/*
 * Completes the native future and returns its raw buffer, recording the outcome in the status.
 */
package dev.seldaza.rusaint.ffi

internal val FindLecturesComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
