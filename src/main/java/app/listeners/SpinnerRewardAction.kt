package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.SpinnerActivity

class SpinnerRewardAction(val activity: SpinnerActivity, val points: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        // The count and timestamp update before refreshAttempts so it reads the new values.
        ActivityUtils.setSpinnerAttempts(ActivityUtils.getSpinnerAttempts() + 1)
        ActivityUtils.setSpinnerLastTime(System.currentTimeMillis())
        activity.refreshAttempts()
        // Points are added before refreshBalance so the shown total includes them.
        ActivityUtils.addPoints(points)
        activity.refreshBalance()
        ActivityUtils.showToast(activity, "$points Points Added", 1)
        return Unit
    }
}
