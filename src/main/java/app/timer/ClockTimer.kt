/*
 * Runs a CountDownTimer for end milliseconds at interval steps. Each tick passes the remaining
 * time to CountDownClock.b, and runningFlag makes b_4's b fire only once per run. onFinish clears
 * the flag and then calls b_4's a.
 */
package app.timer

import android.os.CountDownTimer
import com.asp.fliptimerviewlibrary.CountDownClock
import kotlin.jvm.internal.Ref

class ClockTimer(
        private val clock: CountDownClock,
        private val runningFlag: Ref.BooleanRef,
        start: Long,
        end: Long,
        interval: Long
) : CountDownTimer(end, interval) {
    override fun onFinish() {
        runningFlag.element = false
        clock.b_4?.a()
    } override fun onTick(millisUntilFinished: Long) {
        // Notify the listener once when the remaining seconds reach the clock's threshold
        if (millisUntilFinished / 1000 <= clock.d && !runningFlag.element ) {
            runningFlag.element = true
            clock.b_4?.b()
        }
        CountDownClock.b(clock, millisUntilFinished)
    } }
