/*
 * JNA callback that receives a Long callback-data value and a by-value U16 result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU16 : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultU16.UniffiByValue)
}
