package app.listeners

import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import app.util.ActivityUtils

class MainAdCallbackAdapter(private val outerHelper: MainAdAction) : m() {

    override fun a(ad: l_2?) {
        ActivityUtils.openUrl(
            outerHelper.activity,
            outerHelper.activity.appInfo.support_url
        )
    }

    override fun b(ad: l_2?) {
        outerHelper.activity.dialog.a()
        ad?.b()
    }

    override fun c(ad: n?) {
        outerHelper.activity.dialog.a()
        ActivityUtils.openUrl(
            outerHelper.activity,
            outerHelper.activity.appInfo.support_url
        )
    }
}
