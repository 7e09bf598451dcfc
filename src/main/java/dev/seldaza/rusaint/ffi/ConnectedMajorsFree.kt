/*
 * Disposes of the native future handle once its result has been taken.
 */
package dev.seldaza.rusaint.ffi

internal val ConnectedMajorsFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
