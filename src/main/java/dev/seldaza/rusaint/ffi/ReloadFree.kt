/*
 * Frees a no-value Rust future by its handle, using the void variant of the free call.
 */
package dev.seldaza.rusaint.ffi

internal object ReloadFree: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future)
    }
}
