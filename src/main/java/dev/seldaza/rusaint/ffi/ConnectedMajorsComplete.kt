/*
 * Completes the native future, returning its raw buffer and setting the passed status.
 */
package dev.seldaza.rusaint.ffi

internal val ConnectedMajorsComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
