package dev.seldaza.rusaint.ffi

/**
 * Selects the constructor of an object class that makes an object with no native side.
 */
object NoHandle
