package app.earning.main.listeners

import app.dialog.RunningTotal
import app.listeners.SpinnerWheelListener
import com.lorrora.earning.activities.SpinnerActivity
import kotlin.random.Random

/**
 * "Spin now": marks the spin running and turns the wheel to a slot (counted from 1) drawn with
 * the weights of RunningTotal; SpinnerWheelListener takes the stop.
 */
class SpinNowAction(val activity: SpinnerActivity) : Function0<Unit> {
    override fun invoke() {
        // Both are set before the wheel turns, so a second tap cannot start a second spin.
        activity.isSpinning = true
        activity.binding.spinnerSpinNowBtn.isEnabled = false
        // draw is uniform in [0, sum of weights). With weights {1: 2, 2: 3, 3: 5} and draw 4.2:
        // 4.2 - 2 = 2.2, then 2.2 - 3 = -0.8, so slot 2.
        var draw = Random.nextDouble() * RunningTotal.entries.values.sum()
        // Keys are walked in ascending order. If rounding leaves no negative remainder, the
        // largest key wins. Empty entries give a null from maxOrNull, so !! throws.
        val slot = RunningTotal.entries.keys.sorted().firstOrNull { draw -= RunningTotal.entries[it]!!; draw < 0 }
            ?: RunningTotal.entries.keys.maxOrNull()!!
        // The listener is set before the spin starts, so the stop always reaches it.
        activity.binding.wheel.setLuckyRoundItemSelectedListener(SpinnerWheelListener(this))
        activity.binding.wheel.startLuckyWheelWithTargetIndex(slot)
    }
}
