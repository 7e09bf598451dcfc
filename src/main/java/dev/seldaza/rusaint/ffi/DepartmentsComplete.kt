/*
 * Finishes the native future and hands back its serialized buffer, updating the call status.
 */
package dev.seldaza.rusaint.ffi

internal val DepartmentsComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
