package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.ChapelInformation
import dev.seldaza.rusaint.core.FfiConverterTypeChapelInformation
import dev.seldaza.rusaint.core.FfiConverterTypeSemesterType
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.uniffiRustCall
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps one native object handle. The handle stays valid while `callCounter` is above zero: the
 * object holds one count itself, and each running call holds one more.
 */
public open class ChapelApplication: Disposable, AutoCloseable
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Takes ownership of `handle`; the clean action below frees it.
        this.handle = handle
        // The action captures only the `Long`, which keeps `this` collectable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native side; every method call on it fails.
        this.handle = 0L
        this.cleanable = null
    }

    // Zero means no native handle; see the `NoHandle` constructor.
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference the object holds on itself, released only by `destroy()`.
    private val callCounter: AtomicLong = AtomicLong(1L)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Inline, so `block` may suspend and the handle stays alive until the async call completes.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // 0 means the native object has already been freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refused before incrementing, because `c + 1` would wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_rusaint_ffi_fn_free_chapelapplication(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_ffi_fn_clone_chapelapplication(handle, status)
        }
    }

    companion object

    
    // Each method lowers its arguments, starts a native future, then polls, completes and frees it
    // with the functions matching its return kind. Native errors are raised as `RusaintException`.
    @Throws(RusaintException::class) suspend fun getSelectedSemester(): YearSemester {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_chapelapplication_get_selected_semester(
                        it,
                        
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterTypeYearSemester.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    @Throws(RusaintException::class) suspend fun information(year: kotlin.UInt, semester: SemesterType): ChapelInformation {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_chapelapplication_information(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation ->
                        // Convert to the core module's buffer type expected by its converters.
                        UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
                            dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
                        }
                    },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterTypeChapelInformation.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Has no result, so it uses the void variants of poll, complete and free.
    @Throws(RusaintException::class) suspend fun lookup() {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_chapelapplication_lookup(
                        it,
                        
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future) },
                    // lift function
                    { Unit },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    @Throws(RusaintException::class) suspend fun reload() {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_chapelapplication_reload(
                        it,
                        
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future) },
                    // lift function
                    { Unit },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }

}
