/*
 * Zero-argument action for the privacy link. It calls getDialog(activity).c(), then passes b_2.e a
 * MainPrivacyAdCallback holding this action; that callback reads activity back to open
 * privacy_policy_url.
 */
package app.listeners

import b.b.a.b_2
import com.lorrora.earning.R
import com.lorrora.earning.activities.MainActivity

class MainPrivacyAdAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        MainActivity.getDialog(activity).c()
        b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), MainPrivacyAdCallback(this))
        return Unit
    }
}
