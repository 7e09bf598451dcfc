package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.RustBuffer

/**
 * Call only after polling reports ready and before the matching Free; errors land in the call
 * status.
 */
internal object FamilyComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
        // Re-wrap the ffi buffer as the core buffer type
        RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
    }

}
