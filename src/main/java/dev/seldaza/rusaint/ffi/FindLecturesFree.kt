/*
 * Frees the native future handle; do not use it after this call.
 */
package dev.seldaza.rusaint.ffi

internal val FindLecturesFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
