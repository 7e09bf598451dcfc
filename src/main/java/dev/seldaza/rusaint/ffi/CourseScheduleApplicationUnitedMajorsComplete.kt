/*
 * Completes a united-majors future through the buffer-returning native function, passing the call
 * status along and returning the undecoded buffer.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationUnitedMajorsComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
