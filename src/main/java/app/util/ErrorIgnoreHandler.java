/*
 * Supplies two shared single-argument callbacks that take an error value and return null. Both
 * kinds do the same thing, so choosing DEFAULT_HANDLER or SECOND_HANDLER changes nothing when they
 * run.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnoreHandler extends Lambda implements Function1 {
    public static final ErrorIgnoreHandler DEFAULT_HANDLER = new ErrorIgnoreHandler(0);
    public static final ErrorIgnoreHandler SECOND_HANDLER = new ErrorIgnoreHandler(1);
    public final int kind;

    // Both kinds ignore the given error.
    @Override
    public final Object invoke(Object error) {
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            return null;
        }
        return null;
    }

    public ErrorIgnoreHandler(int kind) {
        super(1);
        this.kind = kind;
    }
}
