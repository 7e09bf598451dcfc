package dev.seldaza.rusaint.core

/**
 * Empty singleton object with no members and no state.
 */
object UniffiWithHandle
