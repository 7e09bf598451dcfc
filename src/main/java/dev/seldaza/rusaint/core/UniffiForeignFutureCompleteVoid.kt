/*
 * JNA callback that receives a Long callback-data value and a by-value Void result structure.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteVoid : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultVoid.UniffiByValue)
}
