/*
 * JNA callback that receives a Long callback-data value and a by-value Short result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI16 : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultI16.UniffiByValue)
}
