/*
 * Completes the native future by its handle, returning its result buffer and filling in the passed
 * call status.
 */
package dev.seldaza.rusaint.ffi

private object GetSelectedSemesterComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
