/*
 * JNA callback type for a native function that takes a Long handle and returns nothing.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}
