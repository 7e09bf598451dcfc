package dev.seldaza.rusaint.core

/**
 * JNA looks the name up as lib<name>.so on jna.library.path and the usual library paths.
 */
internal fun findLibraryName(componentName: String): String = componentName
