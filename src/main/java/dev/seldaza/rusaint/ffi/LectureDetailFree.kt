/*
 * Releases the native future for the given handle through the rust-buffer free call.
 */
package dev.seldaza.rusaint.ffi

internal object LectureDetailFree: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
    }
}
