package dev.seldaza.rusaint.ffi

/**
 * The errors that the native library declares.
 */
sealed class RusaintException(message: String): kotlin.Exception(message) {

    class General(message: String) : RusaintException(message)

    /**
     * Lifts a declared error from the call status's error buffer, which belongs to core's buffer
     * type, through this package's converter.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RusaintException> {
        override fun lift(error_buf: dev.seldaza.rusaint.core.RustBuffer.ByValue): RusaintException =
            FfiConverterTypeRusaintError.lift(
                RustBuffer.create(error_buf.capacity.toULong(), error_buf.len.toULong(), error_buf.data)
            )
    }
}
