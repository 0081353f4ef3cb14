package app.listeners

import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import b.b.a.o_2

class MainAdCallbackAdapter(private val outerHelper: MainAdAction) : m() {

    override fun a(ad: l_2?) {
        o_2.X(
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
        o_2.X(
            outerHelper.activity,
            outerHelper.activity.appInfo.support_url
        )
    }
}
