/*
 * JNA callback type for a native function that takes a Long handle and returns a Long.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceClone : Callback {
    fun callback(`handle`: Long): Long
}
