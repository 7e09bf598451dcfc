package dev.seldaza.rusaint.ffi

/**
 * Completion yields an undecoded buffer, and CourseScheduleApplicationMajorsLift turns it into
 * strings.
 */
internal object CourseScheduleApplicationMajorsComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
