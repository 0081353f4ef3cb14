package app.listeners

import app.util.ActivityUtils
import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import com.lorrora.earning.activities.MainActivity

class MainPrivacyAdCallback(val privacyAdAction: MainPrivacyAdAction) : m() {
    // runs the action once the ad is done
    override fun a(ad: l_2?) {
        ActivityUtils.openUrl(
            privacyAdAction.activity,
            MainActivity.getAppInfo(privacyAdAction.activity).privacy_policy_url
        )
    }

    // ad available: hide the progress dialog and let it run
    override fun b(ad: l_2?) {
        MainActivity.getDialog(privacyAdAction.activity).a()
        // A null ad leaves the dialog hidden and opens nothing until a() fires.
        if (ad != null) {
            ad.b()
        }
    }

    // no ad: hide the progress dialog and run the action
    override fun c(ad: n?) {
        MainActivity.getDialog(privacyAdAction.activity).a()
        ActivityUtils.openUrl(
            privacyAdAction.activity,
            MainActivity.getAppInfo(privacyAdAction.activity).privacy_policy_url
        )
    }
}
