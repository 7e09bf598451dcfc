package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.uniffiRustCall
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GraduationRequirementsApplicationBuilder: Disposable, AutoCloseable
{

    // Takes ownership of the handle. The registered clean action frees the Rust object, through
    // clean() below or through UniffiLib.CLEANER.
    constructor(withHandle: UniffiWithHandle, handle: Handle) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object.
     * 
     * **WARNING: Any object instantiated with this constructor cannot be passed to an actual
     * Rust-backed object. Since there isn't a backing [Handle] the FFI lower functions will
     * crash.**
     * @param noHandle Placeholder value so we can have a constructor separate from the main one.
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object; the null cleanable means clean() is never reached.
        this.handle = 0
        this.cleanable = null
    }

    // Creates a new builder backed by a fresh Rust object.
    constructor() :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_rusaint_ffi_fn_constructor_graduationrequirementsapplicationbuilder_new(
        _status)
}
    )

    protected val handle: Handle
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each in-flight call adds one. The decrement that
    // reaches 0 frees the object.
    private val callCounter = AtomicLong(1L)

    // Later calls to destroy are no-ops, so close() or use {} after destroy frees nothing twice.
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

    internal inline fun <R> callWithHandle(block: (handle: Handle) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Once the count reaches 0 it never rises again, so a destroyed object cannot be
            // revived.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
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
    private class UniffiCleanAction(private val handle: Handle) : Runnable {
        override fun run() {
            // Must stay in step with the 0 check in uniffiCloneHandle.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_rusaint_ffi_fn_free_graduationrequirementsapplicationbuilder(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Handle {
        if (this.handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_ffi_fn_clone_graduationrequirementsapplicationbuilder(
                this.handle, status)
        }
    }

    
    // callWithHandle returns before the future is polled, so the count is held only while the call
    // that starts the future runs, not until build completes.
    @Throws(RusaintException::class) suspend fun `build`(`session`: USaintSession): GraduationRequirementsApplication =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_graduationrequirementsapplicationbuilder_build(
                    uniffiHandle,
                    FfiConverterTypeUSaintSession.lower(`session`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeGraduationRequirementsApplication.lift(it) },
            // Error handler
            RusaintException.ErrorHandler,
        )
    
    

    companion object
    
}
