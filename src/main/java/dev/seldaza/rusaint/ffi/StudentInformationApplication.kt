/*
 * Wraps a native student-information object, reached through a Long handle, and exposes one
 * suspend method per record kind, each starting a native async call and awaiting its result. Every
 * method goes through callWithHandle, which passes a cloned handle to a native method function,
 * and the object that function returns is handed to uniffiRustCallAsync with poll, complete, free
 * and lift functions plus RusaintException.ErrorHandler. Lifetime is shared between destroy and
 * in-flight calls through callCounter, and whichever decrement reaches zero runs the cleanable
 * that frees the native object. No method may be called once destroy has run and the counter has
 * reached zero.
 */
package dev.seldaza.rusaint.ffi

import dev.seldaza.rusaint.core.FfiConverterTypeStudentWorkInformation
import dev.seldaza.rusaint.core.StudentAcademicRecords
import dev.seldaza.rusaint.core.StudentBankAccount
import dev.seldaza.rusaint.core.StudentFamily
import dev.seldaza.rusaint.core.StudentGraduation
import dev.seldaza.rusaint.core.StudentInformation
import dev.seldaza.rusaint.core.StudentQualification
import dev.seldaza.rusaint.core.StudentReligion
import dev.seldaza.rusaint.core.StudentResearchBankAccount
import dev.seldaza.rusaint.core.StudentTransferRecords
import dev.seldaza.rusaint.core.StudentWorkInformation
import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.uniffiRustCall

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Being both Disposable and AutoCloseable, an instance can be released explicitly with destroy or
 * close, or left to the cleaner registered in the handle constructor.
 */
public open class StudentInformationApplication: Disposable, AutoCloseable, StudentInformationApplicationInterface {

    /**
     * Zero marks an object built with NoHandle; uniffiCloneHandle rejects it and UniffiCleanAction
     * skips freeing it.
     */
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's own reference, which destroy removes; each callWithHandle adds
     * one for its duration. Example: at 1, a call raises it to 2, destroy during the call drops it
     * to 1, and the call's finally drops it to 0 and runs clean.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Registering with the cleaner frees the native object even if destroy is never called, once
     * this instance becomes unreachable; withHandle only selects this overload.
     */
    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Nothing is registered with the cleaner here; a method call still increments the counter,
     * then fails with InternalException in uniffiCloneHandle, and the finally restores the count.
     */
    public constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement corresponds to the initial counter value set in the
            // constructor.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Null only for NoHandle objects, in which case there is nothing to free.
                cleanable?.clean()
            }
        }
    }

    /**
     * Repeated close calls do nothing after the first, because destroy is guarded by wasDestroyed.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Returns whatever block returns; the counter keeps the native object from being freed between
     * reading handle and finishing block. For the suspend methods below, block only creates the
     * native future, so the count drops again before that future is awaited.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and no call was holding a reference, so the native object
            // has been or is being freed.
            if (c == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count, which would break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // block receives a fresh clone from uniffiCloneHandle, not handle itself.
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
        /**
         * Invoked once, either by cleanable.clean() after the counter hits zero or by the cleaner
         * when the wrapper is collected.
         */
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object this wrapper owns; failures surface through the status that
            // uniffiRustCall checks.
            uniffiRustCall { status ->
                UniffiLib.uniffi_rusaint_ffi_fn_free_studentinformationapplication(handle, status)
            }
        }
    }

    /**
     * Each call obtains a new native reference from the clone function, leaving this wrapper's own
     * handle untouched.
     */
    public fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_rusaint_ffi_fn_clone_studentinformationapplication(handle, status)
        }
    }

    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Academic records: the native call returns a future immediately, and the four Academic*
     * helpers poll it, fetch its output, release it and lift the output into
     * StudentAcademicRecords, in that argument order.
     */
    override suspend fun academicRecord(): StudentAcademicRecords {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_academic_record(
                    uniffiHandle,
                )
            },
            AcademicRecordPoll,
            AcademicRecordComplete,
            AcademicRecordFree,
            AcademicRecordLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Bank account, fetched through the same future pattern with the BankAccount* helpers.
     */
    override suspend fun bankAccount(): StudentBankAccount {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_bank_account(
                    uniffiHandle,
                )
            },
            BankAccountPoll,
            BankAccountComplete,
            BankAccountFree,
            BankAccountLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Family records, lifted by FamilyLift into StudentFamily.
     */
    override suspend fun family(): StudentFamily {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_family(
                    uniffiHandle,
                )
            },
            FamilyPoll,
            FamilyComplete,
            FamilyFree,
            FamilyLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * General student information, returned as StudentInformation.
     */
    override suspend fun general(): StudentInformation {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_general(
                    uniffiHandle,
                )
            },
            GeneralPoll,
            GeneralComplete,
            GeneralFree,
            GeneralLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Graduation records, returned as StudentGraduation.
     */
    override suspend fun graduation(): StudentGraduation {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_graduation(
                    uniffiHandle,
                )
            },
            GraduationPoll,
            GraduationComplete,
            GraduationFree,
            GraduationLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Qualification records, returned as StudentQualification.
     */
    override suspend fun qualifications(): StudentQualification {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_qualifications(
                    uniffiHandle,
                )
            },
            QualificationsPoll,
            QualificationsComplete,
            QualificationsFree,
            QualificationsLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Religion record, returned as StudentReligion.
     */
    override suspend fun religion(): StudentReligion {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_religion(
                    uniffiHandle,
                )
            },
            ReligionPoll,
            ReligionComplete,
            ReligionFree,
            ReligionLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Produces no value, so the void poll, complete and free functions from UniffiLib are used and
     * the lift step just returns Unit; errors still go through RusaintException.ErrorHandler.
     */
    override suspend fun reload() {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_reload(
                    uniffiHandle,
                )
            },
            UniffiLib::ffi_rusaint_ffi_rust_future_poll_void,
            UniffiLib::ffi_rusaint_ffi_rust_future_complete_void,
            UniffiLib::ffi_rusaint_ffi_rust_future_free_void,
            { Unit },
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Research bank account, returned as StudentResearchBankAccount.
     */
    override suspend fun researchBankAccount(): StudentResearchBankAccount {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_research_bank_account(
                    uniffiHandle,
                )
            },
            ResearchBankAccountPoll,
            ResearchBankAccountComplete,
            ResearchBankAccountFree,
            ResearchBankAccountLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Transfer records, returned as StudentTransferRecords.
     */
    override suspend fun transfer(): StudentTransferRecords {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_transfer(
                    uniffiHandle,
                )
            },
            TransferPoll,
            TransferComplete,
            TransferFree,
            TransferLift,
            RusaintException.ErrorHandler,
        )
    }
    
    
    
    @Throws(
        RusaintException::class,
        kotlin.coroutines.cancellation.CancellationException::class)
    
    /**
     * Unlike the others, completion and lifting are written inline: the future's buffer is
     * completed through UniffiLib and then lifted with FfiConverterTypeStudentWorkInformation from
     * the core package.
     */
    override suspend fun work(): StudentWorkInformation {
        return uniffiRustCallAsync(
            callWithHandle {
                uniffiHandle ->
                UniffiLib.uniffi_rusaint_ffi_fn_method_studentinformationapplication_work(
                    uniffiHandle,
                )
            },
            WorkPoll,
            { future, continuation ->
                // Re-wrap the ffi buffer as the core buffer type that the core converter lifts.
                UniffiLib.ffi_rusaint_ffi_rust_future_complete_rust_buffer(future, continuation).let {
                    // Only the three fields are copied into the core RustBuffer, with capacity and
                    // len widened to ULong; the data pointer is passed through unchanged, and the
                    // free step still goes to ffi_rusaint_ffi_rust_future_free_rust_buffer.
                    dev.seldaza.rusaint.core.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
                }
            },
            UniffiLib::ffi_rusaint_ffi_rust_future_free_rust_buffer,
            { FfiConverterTypeStudentWorkInformation.lift(it) },
            RusaintException.ErrorHandler,
        )
    }
    
    

    public companion object
    
}
