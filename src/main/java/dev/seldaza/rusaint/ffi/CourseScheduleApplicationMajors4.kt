package dev.seldaza.rusaint.ffi

/**
 * Completion yields an undecoded buffer, and Majors6 turns it into strings.
 */
internal object CourseScheduleApplicationMajors4 : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
