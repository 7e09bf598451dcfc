package dev.seldaza.rusaint.ffi

/**
 * Completion hands back the raw buffer, which CourseScheduleApplicationRequiredElectivesLift
 * decodes afterwards.
 */
internal object CourseScheduleApplicationRequiredElectivesComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
