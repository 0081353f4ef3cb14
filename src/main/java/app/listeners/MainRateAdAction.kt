package app.listeners

import b.b.a.b_2
import com.lorrora.earning.R
import com.lorrora.earning.activities.MainActivity

class MainRateAdAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() : Unit {
        MainActivity.getDialog(activity).c()
        // The progress dialog opened above is closed by MainRateAdCallback, in either its fill or
        // no-fill path.
        b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), MainRateAdCallback(this))
        return Unit
    }
}
