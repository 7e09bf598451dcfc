package dev.seldaza.rusaint.ffi

/*
 * The runtime pieces that this package shares with core under the same names. The call status and
 * its error buffer are core's: ErrorHandler re-wraps that buffer for this package's converters.
 */

internal typealias UniffiRustCallStatus = dev.seldaza.rusaint.core.UniffiRustCallStatus

internal typealias UniffiRustCallStatusErrorHandler<E> = dev.seldaza.rusaint.core.UniffiRustCallStatusErrorHandler<E>

internal typealias UniffiRustFutureContinuationCallback = dev.seldaza.rusaint.core.UniffiRustFutureContinuationCallback

typealias UniffiWithHandle = dev.seldaza.rusaint.core.UniffiWithHandle

typealias FfiConverterUInt = dev.seldaza.rusaint.core.FfiConverterUInt

typealias FfiConverterBoolean = dev.seldaza.rusaint.core.FfiConverterBoolean

/**
 * A native object's handle as it crosses the FFI.
 */
typealias Handle = Long
