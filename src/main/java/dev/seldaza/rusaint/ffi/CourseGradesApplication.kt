/*
 * Wraps a native course-grades object held through a Long handle and exposes its queries as
 * suspend functions. Lifetime is reference-counted in callCounter, which starts at 1 for the
 * object itself. Each call adds 1 while it runs, and destroy or close gives up that initial 1.
 * When the count reaches 0, the registered clean action frees the native object. Each method
 * lowers its arguments through FfiConverters, starts a native future with a cloned handle, and
 * passes uniffiRustCallAsync functions to poll, complete and free that future and to lift the
 * result, with RusaintException.ErrorHandler for failures.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.ClassGrade
import dev.seldaza.rusaint.core.CourseType
import dev.seldaza.rusaint.core.FfiConverterTypeCourseType
import dev.seldaza.rusaint.core.FfiConverterTypeGradeSummary
import dev.seldaza.rusaint.core.FfiConverterTypeGradesByClassification
import dev.seldaza.rusaint.core.FfiConverterTypeSemesterType
import dev.seldaza.rusaint.core.GradeSummary
import dev.seldaza.rusaint.core.GradesByClassification
import dev.seldaza.rusaint.core.SemesterGrade
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.uniffiRustCall
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Open class, so subclasses can use the protected handle and cleanable. Implements Disposable and
 * AutoCloseable, so both destroy and close (for example through use) end the object's own
 * reference.
 */
open class CourseGradesApplication : Disposable, AutoCloseable, CourseGradesApplicationInterface {
    /**
     * The withHandle argument only selects this overload. The clean action is registered with
     * UniffiLib.CLEANER, and the returned cleanable is what destroy and callWithHandle invoke once
     * the count drops to 0.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Builds an object with handle 0 and no cleanable, so clean is never called. Any method call
     * reaches uniffiCloneHandle, which throws InternalException.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Native handle owned by this object; 0 marks a NoHandle instance.
     */
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * 1 is the object's own reference, and each running call adds 1. Once it reaches 0 the native
     * object has been cleaned, and callWithHandle refuses further calls.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Example: with no call running, the count goes from 1 to 0 and clean runs at once. With one
     * call running, it goes from 2 to 1, and that call's finally block later takes it to 0 and
     * cleans. A second destroy fails the compareAndSet and changes nothing.
     */
    override fun destroy() {
        // Only the first call releases the initial count of 1 given at creation time.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            cleanable?.clean()
        }
    }

    /**
     * Synchronized only around destroy. The count itself is already guarded by the atomics in
     * destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * The compare-and-set loop retries when another thread changes the count between get and set,
     * so no increment is lost. The function is inline, so a suspending block runs inside the try,
     * and the decrement waits until the block has resumed and finished.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Increment the call counter so the handle stays alive while the block runs.
        var c: Long
        do {
            c = this.callCounter.get()
            // A count of 0 means destroy has released the initial reference and no call remains.
            // The native object may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE instead of wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh handle from uniffiCloneHandle rather than this.handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Nested class so the clean action does not capture `this`.
    private class UniffiCleanAction(private val handle: Long): Runnable {
        /**
         * Holds only the handle value, so running it later needs nothing from the wrapper object.
         */
        override fun run() {
            if (this.handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_rusaint_ffi_fn_free_coursegradesapplication(this.handle, status)
            }
        }
    }

    /**
     * Returns whatever the native clone function gives for this handle. A NoHandle object has
     * nothing to clone, so it throws instead.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_ffi_fn_clone_coursegradesapplication(handle, status)
        }
    }

    /**
     * Lowers courseType and starts the native certificated_summary future. The completed buffer is
     * rebuilt as the core module's RustBuffer because FfiConverterTypeGradeSummary is imported
     * from that module.
     */
    @Throws(RusaintException::class)
    override suspend fun certificatedSummary(`courseType`: CourseType): GradeSummary = callWithHandle {
        uniffiRustCallAsync(
            UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_certificated_summary(
                it,
                FfiConverterTypeCourseType.lower(`courseType`),
            ),
            { future, callback, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation ->
                // Convert to the core module's buffer type expected by its converters.
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
                    // Copies capacity and length as ULong along with the same data pointer, so the
                    // bytes are reinterpreted, not copied.
                    dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
                }
            },
            { future ->
                UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
            },
            { FfiConverterTypeGradeSummary.lift(it) },
            // error handler
            RusaintException.ErrorHandler,
        )
    }

    /**
     * Lowers courseType, year, semester and code in that order into the native class_detail call.
     * The buffer goes straight to FfiConverterMapStringFloat, which is not imported from core, so
     * no RustBuffer rebuild is needed here.
     */
    @Throws(RusaintException::class)
    override suspend fun classDetail(
        `courseType`: CourseType,
        `year`: kotlin.UInt,
        `semester`: SemesterType,
        `code`: kotlin.String
    ): Map<kotlin.String, kotlin.Float> =
        callWithHandle {
            // Here the rust_buffer poll, complete and free functions are used, matching a result
            // that comes back as a serialized map.
            uniffiRustCallAsync(
                UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_class_detail(
                    it,
                    FfiConverterTypeCourseType.lower(`courseType`),
                    FfiConverterUInt.lower(`year`),
                    FfiConverterTypeSemesterType.lower(`semester`),
                    FfiConverterString.lower(`code`),
                ),
                { future, callback, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
                },
                { future, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
                },
                { future ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
                },
                { FfiConverterMapStringFloat.lift(it) },
                // error handler
                RusaintException.ErrorHandler,
            )
        }

    /**
     * Lowers the four arguments, with includeDetails as a Boolean, and lifts the buffer as a list
     * of ClassGrade.
     */
    @Throws(RusaintException::class)
    override suspend fun classes(
        `courseType`: CourseType,
        `year`: kotlin.UInt,
        `semester`: SemesterType,
        `includeDetails`: kotlin.Boolean
    ): List<ClassGrade> =
        callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_classes(
                    it,
                    FfiConverterTypeCourseType.lower(`courseType`),
                    FfiConverterUInt.lower(`year`),
                    FfiConverterTypeSemesterType.lower(`semester`),
                    FfiConverterBoolean.lower(`includeDetails`),
                ),
                { future, callback, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
                },
                { future, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
                },
                { future ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
                },
                { FfiConverterSequenceTypeClassGrade.lift(it) },
                // error handler
                RusaintException.ErrorHandler,
            )
        }

    /**
     * Passes only the cloned handle and lifts a YearSemester from the returned buffer.
     */
    @Throws(RusaintException::class)
    override suspend fun getSelectedSemester(): YearSemester =
        callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_get_selected_semester(
                    it,
                ),
                { future, callback, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
                },
                { future, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
                },
                { future ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
                },
                { FfiConverterTypeYearSemester.lift(it) },
                // error handler
                RusaintException.ErrorHandler,
            )
        }

    /**
     * Same flow as certificatedSummary, including the core RustBuffer rebuild, but lifts a
     * GradesByClassification.
     */
    @Throws(RusaintException::class)
    override suspend fun gradesByClassification(`courseType`: CourseType): GradesByClassification = callWithHandle {
        uniffiRustCallAsync(
            UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_grades_by_classification(
                it,
                FfiConverterTypeCourseType.lower(`courseType`),
            ),
            { future, callback, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation ->
                // Convert to the core module's buffer type expected by its converters.
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
                    dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
                }
            },
            { future ->
                UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
            },
            { FfiConverterTypeGradesByClassification.lift(it) },
            // error handler
            RusaintException.ErrorHandler,
        )
    }

    /**
     * Uses the void future functions and lifts to Unit, so the inferred return type is Unit. Only
     * native errors reach the caller, through RusaintException.
     */
    @Throws(RusaintException::class)
    override suspend fun lookup() = callWithHandle {
        uniffiRustCallAsync(
            UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_lookup(
                it,
            ),
            { future, callback, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation)
            },
            { future ->
                UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future)
            },
            { Unit },
            // error handler
            RusaintException.ErrorHandler,
        )
    }

    /**
     * Same flow as certificatedSummary against the native recorded_summary function, also lifting
     * a GradeSummary.
     */
    @Throws(RusaintException::class)
    override suspend fun recordedSummary(`courseType`: CourseType): GradeSummary = callWithHandle {
        uniffiRustCallAsync(
            UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_recorded_summary(
                it,
                FfiConverterTypeCourseType.lower(`courseType`),
            ),
            { future, callback, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation ->
                // Convert to the core module's buffer type expected by its converters.
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
                    dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
                }
            },
            { future ->
                UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
            },
            { FfiConverterTypeGradeSummary.lift(it) },
            // error handler
            RusaintException.ErrorHandler,
        )
    }

    /**
     * Like lookup, it uses void future functions and returns Unit once the native reload future
     * completes.
     */
    @Throws(RusaintException::class)
    override suspend fun reload() = callWithHandle {
        uniffiRustCallAsync(
            UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_reload(
                it,
            ),
            { future, callback, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, continuation ->
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_void(future, continuation)
            },
            { future ->
                UniffiLib.ffi_rusaint_ffi_rust_future_free_void(future)
            },
            { Unit },
            // error handler
            RusaintException.ErrorHandler,
        )
    }

    /**
     * Lowers courseType and lifts the buffer as a list of SemesterGrade with this module's
     * sequence converter.
     */
    @Throws(RusaintException::class)
    override suspend fun semesters(`courseType`: CourseType): List<SemesterGrade> =
        callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_rusaint_ffi_fn_method_coursegradesapplication_semesters(
                    it,
                    FfiConverterTypeCourseType.lower(`courseType`),
                ),
                { future, callback, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
                },
                { future, continuation ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation)
                },
                { future ->
                    UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future)
                },
                { FfiConverterSequenceTypeSemesterGrade.lift(it) },
                // error handler
                RusaintException.ErrorHandler,
            )
        }

    /**
     * Declares an empty companion object, which lets extension members be declared on
     * CourseGradesApplication.Companion.
     */
    companion object
}
