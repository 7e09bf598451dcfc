package dev.seldaza.rusaint.core

/**
 * Pair of two UInt values whose constructor is internal to this module.
 */
data class UnsignedIntPair internal constructor(val first: UInt, val second: UInt) {
    companion object
}
