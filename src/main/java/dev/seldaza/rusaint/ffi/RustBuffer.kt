package dev.seldaza.rusaint.ffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import dev.seldaza.rusaint.core.uniffiRustCall
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The buffer type of this package's native library, kept apart from the core one: its memory is
 * allocated and freed through this package's own functions.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.ffi_rusaint_ffi_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        /**
         * Wraps memory that a native call handed over; the new buffer takes over its ownership.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.ffi_rusaint_ffi_rustbuffer_free(buf, status)
        }
    }

    /**
     * A view of the bytes in use, big-endian as the serialized form requires; null when data is.
     */
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
