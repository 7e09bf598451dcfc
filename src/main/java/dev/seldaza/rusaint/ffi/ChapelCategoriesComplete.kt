/*
 * Extracts the result buffer from a finished native future and fills in the passed call status.
 */
package dev.seldaza.rusaint.ffi

internal val ChapelCategoriesComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue =
    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) }
