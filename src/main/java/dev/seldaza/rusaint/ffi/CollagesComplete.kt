/*
 * Takes the finished future's result buffer and records success or failure in the status.
 */
package dev.seldaza.rusaint.ffi

internal val CollagesComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
