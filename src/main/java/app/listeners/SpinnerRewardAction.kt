package app.listeners

import app.utils.ActivityUtils
import com.lorrora.earning.activities.SpinnerActivity

class SpinnerRewardAction(val activity: SpinnerActivity, val points: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        // The count and timestamp update before updateSpinInfo so it reads the new values.
        ActivityUtils.setSpinCount(ActivityUtils.getSpinCount() + 1)
        ActivityUtils.setLastSpinTime(System.currentTimeMillis())
        activity.updateSpinInfo()
        // Points are added before updatePoints so the shown total includes them.
        ActivityUtils.addPoints(points)
        activity.updatePoints()
        ActivityUtils.showToast(activity, "$points Points Added", 1)
        return Unit
    }
}
