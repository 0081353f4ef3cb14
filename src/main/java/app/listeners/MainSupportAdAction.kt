package app.listeners

import b.b.a.b_2
import com.lorrora.earning.R
import com.lorrora.earning.activities.MainActivity

/**
 * Click action for the support entry. The support URL is opened by MainSupportAdCallback, with or
 * without an ad.
 */
class MainSupportAdAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() : Unit {
        MainActivity.getDialog(activity).c()
        // The dialog shown just above is hidden by MainSupportAdCallback's callbacks once the ad
        // request resolves.
        b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), MainSupportAdCallback(this))
        return Unit
    }
}
