package dev.seldaza.rusaint.ffi

/**
 * An object that owns a native handle; destroy() gives it up, and the object is unusable after.
 */
interface Disposable {
    fun destroy()
}
