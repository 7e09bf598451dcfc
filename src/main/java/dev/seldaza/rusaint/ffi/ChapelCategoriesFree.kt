/*
 * Releases the native future handle; call it once, after completion, never before.
 */
package dev.seldaza.rusaint.ffi

internal val ChapelCategoriesFree: (Long) -> Unit =
    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) }
