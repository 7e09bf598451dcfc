/*
 * Implements UniffiCleaner on the platform's shared system Cleaner (API 34 and up), wrapping each
 * registration as an AndroidSystemCleanable.
 */
package dev.seldaza.rusaint.core

import android.os.Build
import android.system.SystemCleaner
import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class AndroidSystemCleaner : UniffiCleaner {
    val cleaner: Cleaner = SystemCleaner.cleaner()

    /**
     * cleanUpTask must not hold a reference to value, or value never becomes phantom reachable and
     * the task runs only through clean().
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
}
