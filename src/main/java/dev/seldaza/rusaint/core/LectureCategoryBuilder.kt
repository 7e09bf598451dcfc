/*
 * Wraps one native builder object behind a handle and turns each builder method into one native
 * call that returns a LectureCategory. The object's lifetime rests on callCounter: destroy or
 * close drops the owner's count once, callWithHandle raises it for the length of each call, and
 * whichever decrement reaches zero runs the registered UniffiCleanAction, which frees the native
 * object. Each method lowers any String arguments inside callWithHandle, passes a cloned handle
 * from uniffiCloneHandle, and lifts the returned value through FfiConverterTypeLectureCategory.
 * Once the count has reached zero, every method throws IllegalStateException.
 */
package dev.seldaza.rusaint.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Backed by a native object, which destroy() or close() releases; each method returns a
 * [LectureCategory].
 */
public open class LectureCategoryBuilder: AutoCloseable
{

    // Takes ownership of handle: from here on it is freed only through cleanable, never by a
    // direct native free call.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates a new builder backed by a fresh Rust object.
    constructor() :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_rusaint_fn_constructor_lecturecategorybuilder_new(
        _status)
}
    )

    // A handle of 0 stands for no native object: uniffiCloneHandle then throws InternalException,
    // and the clean action returns without a native call.
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each in-flight call adds one. The decrement that
    // reaches 0 frees the object.
    private val callCounter = AtomicLong(1L)

    // Releases the owner's count, not necessarily the object. With two calls running the counter
    // is 3; destroy brings it to 2, and the native object is freed only when the last of those
    // calls drops it from 1 to 0.
    fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Repeat calls are harmless: after the first, wasDestroyed is already true and destroy does
    // nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Brackets block with one increment and one decrement of callCounter. The decrement sits in
    // finally, so a block that throws, even while lowering its arguments, still releases its
    // count. Example: destroy during a call takes the count from 2 to 1, and this finally then
    // takes it from 1 to 0 and frees the object.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero is final: once it is reached, no call may revive the object, and the
            // compareAndSet below succeeds only against the value just checked.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiCloneHandle, which costs one extra native
            // call per method, rather than the stored handle.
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
            // Handle 0 has no native object to free.
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_rusaint_fn_free_lecturecategorybuilder(handle, status)
            }
        }
    }

    // Asks the native library for a new handle to the same object. A failed status surfaces as an
    // exception from uniffiRustCall instead of a returned value.
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_fn_clone_lecturecategorybuilder(
                this.handle, status)
        }
    }

    // major may be null. FfiConverterOptionalString writes a flag byte and, only when a value is
    // present, the length-prefixed UTF-8 bytes. null gives a one-byte buffer holding 0. "abc" is
    // allocated 1 + 4 + 3*3 = 14 bytes, of which 8 are written, so len is 8. collage and
    // department are lowered whole, with no length prefix.
    fun major(collage: String, department: String, major: String?): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                // Arguments are lowered here, after callWithHandle has raised the count. A string
                // with a lone surrogate makes toUtf8 throw, and the count is still released.
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_major(
                        it,
                        FfiConverterString.lower(collage),
                        FfiConverterString.lower(department),
                        FfiConverterOptionalString.lower(major),
                        status)
                }
            }
        )
    }

    fun requiredElective(lectureName: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_required_elective(
                        it,
                        FfiConverterString.lower(lectureName),
                        status)
                }
            }
        )
    }

    fun optionalElective(category: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_optional_elective(
                        it,
                        FfiConverterString.lower(category),
                        status)
                }
            }
        )
    }

    fun chapel(lectureName: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_chapel(
                        it,
                        FfiConverterString.lower(lectureName),
                        status)
                }
            }
        )
    }

    // Takes no argument; only the cloned handle crosses.
    fun education(): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_education(
                        it,
                        status)
                }
            }
        )
    }

    fun graduated(collage: String, department: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_graduated(
                        it,
                        FfiConverterString.lower(collage),
                        FfiConverterString.lower(department),
                        status)
                }
            }
        )
    }

    fun connectedMajor(major: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_connected_major(
                        it,
                        FfiConverterString.lower(major),
                        status)
                }
            }
        )
    }

    fun unitedMajor(major: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_united_major(
                        it,
                        FfiConverterString.lower(major),
                        status)
                }
            }
        )
    }

    fun findByProfessor(keyword: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_find_by_professor(
                        it,
                        FfiConverterString.lower(keyword),
                        status)
                }
            }
        )
    }

    fun findByLecture(keyword: String): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_find_by_lecture(
                        it,
                        FfiConverterString.lower(keyword),
                        status)
                }
            }
        )
    }

    // Lowers its arguments exactly as major does, including the nullable major.
    fun recognizedOtherMajor(collage: String, department: String, major: String?): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_recognized_other_major(
                        it,
                        FfiConverterString.lower(collage),
                        FfiConverterString.lower(department),
                        FfiConverterOptionalString.lower(major),
                        status)
                }
            }
        )
    }

    // Like education, passes only the handle.
    fun cyber(): LectureCategory {
        return FfiConverterTypeLectureCategory.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_rusaint_fn_method_lecturecategorybuilder_cyber(
                        it,
                        status)
                }
            }
        )
    }

    companion object
}
