/*
 * Wraps a native course-schedule object, reached through a Long handle, as a Kotlin object whose
 * suspend methods each run one asynchronous native call. Every method goes through callWithHandle.
 * That raises callCounter, clones the handle, lowers the Kotlin arguments with FfiConverter
 * objects and hands the returned future to uniffiRustCallAsync, which polls, completes, frees and
 * lifts it, routing native errors to RusaintException.ErrorHandler. callCounter starts at 1 for
 * the object's own reference. destroy drops that reference once, and whichever path brings the
 * count to 0 runs the registered clean action that frees the native object. After that, every
 * further method call throws IllegalStateException.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.DetailedLecture
import dev.seldaza.rusaint.core.FfiConverterTypeLectureCategory
import dev.seldaza.rusaint.core.FfiConverterTypeSemesterType
import dev.seldaza.rusaint.core.Lecture
import dev.seldaza.rusaint.core.LectureCategory
import dev.seldaza.rusaint.core.LectureDetail
import dev.seldaza.rusaint.core.LectureSyllabus
import dev.seldaza.rusaint.core.SemesterType
import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.uniffiRustCall

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Each public method below has the same shape, differing only in the native function called, the
 * arguments lowered and the converter used to lift the result.
 */
open class CourseScheduleApplication: Disposable, AutoCloseable, CourseScheduleApplicationInterface
{

    // Used for a real native object: the handle is stored and a clean action holding only that
    // Long is registered with the cleaner. The action runs when clean() is called here or when the
    // cleaner acts on the unreachable wrapper.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Kept for the object's whole life and never passed to native methods directly; callers
        // get clones from uniffiCloneHandle instead.
        this.handle = handle
        // The action captures the handle value rather than this, so the registration does not keep
        // the wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no native side. A method call still moves the counter from
        // 1 to 2, then uniffiCloneHandle throws InternalException, and the finally block brings
        // the count back to 1. Such objects therefore throw on every call and never free anything.
        this.handle = 0L
        this.cleanable = null
    }

    // Zero only for objects built with NoHandle. UniffiCleanAction and uniffiCloneHandle both test
    // for that value.
    protected val handle: Long
    // Null only for NoHandle objects, so the safe calls to clean() do nothing for them.
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The count is 1 for the object's own reference plus one per call in progress. It reaches 0
    // only once, because callWithHandle refuses to increment from 0 and destroy decrements only
    // once.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // With one call in flight the counter is 2, so destroy leaves it at 1 and does not clean. The
    // native object is then freed by that call's finally block when it drops the count to 0.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in progress; otherwise the last finishing call in
                // callWithHandle does the cleaning.
                cleanable?.clean()
            }
        }
    }

    // Lets the object be used with use or try-with-resources; repeated close calls are harmless
    // because destroy acts only on its first call.
    @Synchronized
    override fun close() {
        // close adds nothing beyond destroy, so both end the object's life in the same way.
        this.destroy()
    }

    // Inline, so the lambda body is compiled into each suspend method and may suspend inside it.
    // The counter therefore stays raised until the awaited uniffiRustCallAsync returns or throws,
    // not just until the future is created.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is read and checked before the compare-and-set, so a concurrent destroy
            // that drops it to 0 makes this loop throw instead of bringing a freed object back to
            // 1.
            val c = this.callCounter.get()
            // A count of 0 means the clean action has run or is running, so the handle must not be
            // used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count that would
            // break the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is made inside the try, so if uniffiCloneHandle throws, the finally block
            // still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The safe call skips cleaning for NoHandle objects, whose cleanable is null.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs with only the captured Long, after the wrapper is gone or from clean().
         */
        override fun run() {
            // Matches the 0L handle set by the NoHandle constructor.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the native object through uniffiRustCall, which is given a status value to
            // pass to the native function.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_rusaint_ffi_fn_free_coursescheduleapplication(handle, status)
            }
        }
    }

    // Asks the native side for a separate handle to the same object. Each method passes that clone
    // to its native function rather than the stored handle.
    fun uniffiCloneHandle(): Long {
        // For NoHandle objects this is where every method call fails, before any native method is
        // reached.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_ffi_fn_clone_coursescheduleapplication(handle, status)
        }
    }

    companion object

    
    // year is lowered by FfiConverterUInt and semester by FfiConverterTypeSemesterType. The future
    // is driven with the rust_buffer poll, complete and free functions, and the buffer is lifted
    // by FfiConverterSequenceString into a list of strings.
    @Throws(RusaintException::class) override suspend fun chapelCategories(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                // Failures reported by the native call are turned into RusaintException by the
                // error handler, which is why the method declares @Throws.
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_chapel_categories(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same argument lowering and string-list lifting as chapelCategories; only the native method
    // differs.
    @Throws(RusaintException::class) override suspend fun collages(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_collages(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same year and semester lowering and list-of-strings result as the methods above, calling the
    // connected_majors native method.
    @Throws(RusaintException::class) override suspend fun connectedMajors(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_connected_majors(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Adds collage, lowered by FfiConverterString after year and semester. The argument order must
    // match the native function's parameter order, since the arguments are passed by position.
    @Throws(RusaintException::class) override suspend fun departments(year: kotlin.UInt, semester: SemesterType, collage: kotlin.String): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_departments(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),FfiConverterString.lower(collage),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // fetchSyllabus is lowered by FfiConverterBoolean as the fourth argument after the lecture
    // category. The buffer is lifted into DetailedLecture values by
    // FfiConverterSequenceTypeDetailedLecture.
    @Throws(RusaintException::class) override suspend fun findDetailedLectures(year: kotlin.UInt, semester: SemesterType, lectureCategory: LectureCategory, fetchSyllabus: kotlin.Boolean): List<DetailedLecture> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_find_detailed_lectures(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),FfiConverterTypeLectureCategory.lower(lectureCategory),FfiConverterBoolean.lower(fetchSyllabus),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceTypeDetailedLecture.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same lowering as findDetailedLectures without the boolean. The result buffer is lifted by
    // FfiConverterSequenceTypeLecture into a list of Lecture.
    @Throws(RusaintException::class) override suspend fun findLectures(year: kotlin.UInt, semester: SemesterType, lectureCategory: LectureCategory): List<Lecture> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_find_lectures(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),FfiConverterTypeLectureCategory.lower(lectureCategory),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceTypeLecture.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Passes only the cloned handle and lifts the returned buffer with
    // FfiConverterTypeYearSemester into a single YearSemester rather than a list.
    @Throws(RusaintException::class) override suspend fun getSelectedSemester(): YearSemester {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_get_selected_semester(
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
    
    // Same year and semester lowering and string-list lift as collages, calling the
    // graduated_collages native method.
    @Throws(RusaintException::class) override suspend fun graduatedCollages(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_graduated_collages(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same three arguments and order as departments: year, semester, then collage lowered by
    // FfiConverterString.
    @Throws(RusaintException::class) override suspend fun graduatedDepartments(year: kotlin.UInt, semester: SemesterType, collage: kotlin.String): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_graduated_departments(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),FfiConverterString.lower(collage),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Differs from the other methods only in passing the objects LectureDetailPoll,
    // LectureDetailComplete, LectureDetailFree and LectureDetailLift in the four slots the others
    // fill with lambdas. code is lowered by FfiConverterString.
    @Throws(RusaintException::class) override suspend fun lectureDetail(code: kotlin.String): LectureDetail {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_lecture_detail(
                        it,
                        FfiConverterString.lower(code),
                    ),
                    LectureDetailPoll,
                    LectureDetailComplete,
                    LectureDetailFree,
                    // lift function
                    LectureDetailLift,
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same pattern as lectureDetail, using the LectureSyllabus objects for polling, completion,
    // freeing and lifting.
    @Throws(RusaintException::class) override suspend fun lectureSyllabus(code: kotlin.String): LectureSyllabus {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_lecture_syllabus(
                        it,
                        FfiConverterString.lower(code),
                    ),
                    LectureSyllabusPoll,
                    LectureSyllabusComplete,
                    LectureSyllabusFree,
                    // lift function
                    LectureSyllabusLift,
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Takes no arguments beyond the handle and lifts the buffer as a list of Lecture, like
    // findLectures.
    @Throws(RusaintException::class) override suspend fun loadedLectures(): List<Lecture> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_loaded_lectures(
                        it,
                        
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceTypeLecture.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Lowers four arguments in the fixed order year, semester, collage, department. Swapping the
    // two strings would still compile but would pass them to the wrong native parameters.
    @Throws(RusaintException::class) override suspend fun majors(year: kotlin.UInt, semester: SemesterType, collage: kotlin.String, department: kotlin.String): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_majors(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),FfiConverterString.lower(collage),FfiConverterString.lower(department),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same lowering and string-list lift as chapelCategories, calling
    // optional_elective_categories.
    @Throws(RusaintException::class) override suspend fun optionalElectiveCategories(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_optional_elective_categories(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // The only method using the void poll, complete and free functions. Its lift ignores the
    // result and yields Unit, so only completion or a RusaintException reaches the caller.
    @Throws(RusaintException::class) override suspend fun reload() {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_reload(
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
    
    // Same year and semester lowering and string-list lift as the other category lookups, calling
    // required_electives.
    @Throws(RusaintException::class) override suspend fun requiredElectives(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_required_electives(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }
    
    // Same shape as unitedMajors' neighbours: year and semester are lowered, and the rust_buffer
    // result is lifted by FfiConverterSequenceString.
    @Throws(RusaintException::class) override suspend fun unitedMajors(year: kotlin.UInt, semester: SemesterType): List<kotlin.String> {
        return callWithHandle {
                uniffiRustCallAsync(
                    UniffiLib.uniffi_rusaint_ffi_fn_method_coursescheduleapplication_united_majors(
                        it,
                        FfiConverterUInt.lower(year),FfiConverterTypeSemesterType.lower(semester),
                    ),
                    { future, callback, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_rusaint_ffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceString.lift(it) },
                    // Error FFI converter
                    RusaintException.ErrorHandler,
                )
            }
        
    }

}
