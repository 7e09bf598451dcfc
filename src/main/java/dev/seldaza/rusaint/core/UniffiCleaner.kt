/*
 * Cleanup contract in which register ties a cleanup task to a value and returns a Cleanable that
 * exposes clean.
 */
package dev.seldaza.rusaint.core

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}
