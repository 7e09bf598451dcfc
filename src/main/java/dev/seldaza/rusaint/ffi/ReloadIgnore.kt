/*
 * Identity lift for a no-value result, which returns the Unit it receives unchanged.
 */
package dev.seldaza.rusaint.ffi

internal object ReloadIgnore: (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
