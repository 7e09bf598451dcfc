/*
 * Completes a reload future through the void completion function, so it yields Unit rather than a
 * result buffer.
 */
package dev.seldaza.rusaint.ffi

internal object CourseScheduleApplicationReloadComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation)
}
