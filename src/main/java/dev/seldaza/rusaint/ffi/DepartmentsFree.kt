/*
 * Frees the native future; call it only after its result is complete.
 */
package dev.seldaza.rusaint.ffi

internal val DepartmentsFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
