/*
 * Adapts a java.lang.ref.Cleaner registration to the UniffiCleaner.Cleanable interface.
 */
package dev.seldaza.rusaint.core

import android.os.Build
import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class AndroidSystemCleanable(
    private val cleanable: Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    /**
     * Delegates directly, and Cleaner runs a registered action at most once.
     */
    override fun clean() = cleanable.clean()
}
