/*
 * An Exception subclass that carries only a message string.
 */
package dev.seldaza.rusaint.core

class InternalException(message: String): Exception(message) {
}
