/*
 * Completes the native rust-buffer future by its handle, returning the result buffer and filling
 * in the passed call status.
 */
package dev.seldaza.rusaint.ffi

private object GraduatedDepartmentsComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
