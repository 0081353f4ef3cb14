/*
 * Handles the outcome of the request made by MainSupportAdAction and reaches MainActivity through
 * that action; a and c open the app info's support_url, while b does not.
 */
package app.listeners

import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import app.util.ActivityUtils

class MainSupportAdCallback(private val supportAdAction: MainSupportAdAction) : m() {

    override fun a(ad: l_2?) {
        ActivityUtils.openUrl(
            supportAdAction.activity,
            supportAdAction.activity.appInfo.support_url
        )
    }

    override fun b(ad: l_2?) {
        supportAdAction.activity.dialog.a()
        // This call is skipped when ad is null.
        ad?.b()
    }

    override fun c(ad: n?) {
        supportAdAction.activity.dialog.a()
        ActivityUtils.openUrl(
            supportAdAction.activity,
            supportAdAction.activity.appInfo.support_url
        )
    }
}
