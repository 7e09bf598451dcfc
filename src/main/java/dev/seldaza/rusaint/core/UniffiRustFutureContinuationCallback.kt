package dev.seldaza.rusaint.core

import com.sun.jna.Callback

/**
 * JNA callback that receives the caller's data and a poll-result byte.
 */
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long, `pollResult`: Byte,)
}
