/*
 * Passes the future handle to the native free call for rust-buffer futures.
 */
package dev.seldaza.rusaint.ffi

internal object FamilyFree : (Long) -> Unit {
    override fun invoke(future: Long) =
        UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)

}
