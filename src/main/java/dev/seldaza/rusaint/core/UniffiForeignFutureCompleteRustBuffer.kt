/*
 * JNA callback that receives a Long callback-data value and a by-value RustBuffer result
 * structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}
