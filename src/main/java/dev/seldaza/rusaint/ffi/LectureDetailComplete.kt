package dev.seldaza.rusaint.ffi

// The result buffer is re-wrapped as a core RustBuffer for the core converters.
internal object LectureDetailComplete: (Long, UniffiRustCallStatus) -> dev.seldaza.rusaint.core.RustBuffer.ByValue {
    /**
     * Only capacity, length and data carry over, with capacity and length converted to ULong for
     * create.
     */
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): dev.seldaza.rusaint.core.RustBuffer.ByValue =
        UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
            dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
        }
}
