/*
 * Completes a Rust future that returns no value, so errors surface only through the call status.
 */
package dev.seldaza.rusaint.ffi

internal object ReloadComplete: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation)
    }
}
