package dev.seldaza.rusaint.core

/**
 * Turns the error buffer of a failed call into an error value E.
 */
internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
