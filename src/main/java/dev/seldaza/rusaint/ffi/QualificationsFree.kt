/*
 * Frees the Rust-side state of a buffer-returning future, identified by its handle.
 */
package dev.seldaza.rusaint.ffi

internal object QualificationsFree: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
    }
}
