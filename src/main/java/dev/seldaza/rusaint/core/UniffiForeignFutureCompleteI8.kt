/*
 * JNA callback that receives a Long callback-data value and a by-value I8 result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI8 : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultI8.UniffiByValue)
}
