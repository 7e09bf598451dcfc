/*
 * Completes a Rust future that yields a byte buffer, writing any error into the given call status,
 * and returns the buffer's capacity, length and data as a core RustBuffer.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.RustBuffer

internal object TransferComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        val ffiBuffer = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
        // Re-wrap the FFI buffer as a core RustBuffer
        return RustBuffer.create(ffiBuffer.capacity.toULong(), ffiBuffer.len.toULong(), ffiBuffer.data)
    }
}
