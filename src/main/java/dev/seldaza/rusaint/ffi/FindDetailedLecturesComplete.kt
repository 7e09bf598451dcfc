/*
 * Takes the serialized result out of the finished native future and fills in the status.
 */
package dev.seldaza.rusaint.ffi

internal val FindDetailedLecturesComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
