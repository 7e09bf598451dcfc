/*
 * Error handler that frees the error buffer without reading it and returns a fixed
 * InternalException.
 */
package dev.seldaza.rusaint.core

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
