/*
 * JNA callback that receives a Long callback-data value and a by-value Float result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteF32 : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultF32.UniffiByValue)
}
