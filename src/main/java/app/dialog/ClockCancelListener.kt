/*
 * On dialog cancel, cancels the clock's a_4 if it is set, then calls the clock's c.
 */
package app.dialog

import android.content.DialogInterface
import com.asp.fliptimerviewlibrary.CountDownClock

class ClockCancelListener(
        private val clock: CountDownClock,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        clock.a_4?.cancel()
        clock.c()
    } }
