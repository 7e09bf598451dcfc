package dev.seldaza.rusaint.ffi

/**
 * Completion hands back the raw buffer, which RequiredElectives6 decodes afterwards.
 */
internal object CourseScheduleApplicationRequiredElectives4 : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
