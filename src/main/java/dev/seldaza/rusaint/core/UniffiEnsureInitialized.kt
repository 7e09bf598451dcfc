package dev.seldaza.rusaint.core

/**
 * Loads and checks this package's native library. Packages built on this one call it before they
 * hand it any value.
 */
internal fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib
    UniffiLib
}
