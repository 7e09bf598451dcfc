package dev.seldaza.rusaint.ffi

/**
 * The buffer returned here is still raw until
 * CourseScheduleApplicationOptionalElectiveCategoriesLift lifts it into strings.
 */
internal object CourseScheduleApplicationOptionalElectiveCategoriesComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
}
