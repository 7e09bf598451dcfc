/*
 * Releases the native future handle after its result has been read.
 */
package dev.seldaza.rusaint.ffi

internal val FindDetailedLecturesFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
