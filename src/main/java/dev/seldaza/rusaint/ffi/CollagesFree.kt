/*
 * Frees the native future, which must not be polled or completed afterward.
 */
package dev.seldaza.rusaint.ffi

internal val CollagesFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
