/*
 * Wraps a cause in a new Throwable built by reflection, where kind picks the constructor shape:
 * (message, cause), (cause), (message) plus initCause, or no arguments plus initCause.
 */
package app.util

import java.lang.reflect.Constructor

class ReflectiveThrowableFactory(
    val kind: Int,
    val constructor: Constructor<*>
) : Function1<Throwable, Throwable?> {

    override fun invoke(cause: Throwable): Throwable? {
        // Only kinds 0..3 are known; any other kind fails outside the guarded creation
        if (kind !in 0..3) throw NullPointerException()
        // runCatching turns failures during creation into null, such as wrong argument types, a
        // failed cast, or initCause on a cause already set.
        return runCatching {
            when (kind) {
                0 -> {
                    constructor.newInstance(cause.message, cause) as Throwable
                }
                1 -> {
                    constructor.newInstance(cause) as Throwable
                }
                2 -> {
                    val throwable = constructor.newInstance(cause.message) as Throwable
                    throwable.initCause(cause)
                    throwable
                }
                else -> {
                    val throwable = constructor.newInstance() as Throwable
                    throwable.initCause(cause)
                    throwable
                }
            }
        }.getOrNull()
    }
}
