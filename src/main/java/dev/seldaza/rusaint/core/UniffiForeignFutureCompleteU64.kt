/*
 * JNA callback that receives a Long callback-data value and a by-value U64 result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU64 : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultU64.UniffiByValue)
}
