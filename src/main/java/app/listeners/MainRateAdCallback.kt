package app.listeners

import app.util.ActivityUtils
import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import com.lorrora.earning.activities.MainActivity

/**
 * Hides the progress dialog on either ad outcome. The rating screen is opened from a() or c().
 */
class MainRateAdCallback(val rateAdAction: MainRateAdAction) : m() {
    // runs the action once the ad is done
    override fun a(ad: l_2?) {
        // This is the same rating step as c(), so the rating screen is reached with or without an
        // ad.
        ActivityUtils.rateApp(rateAdAction.activity)
    }

    // ad available: hide the progress dialog and let it run
    override fun b(ad: l_2?) {
        MainActivity.getDialog(rateAdAction.activity).a()
        // Null ad gives no rating and leaves nothing to show; the action then waits on a().
        if (ad != null) {
            ad.b()
        }
    }

    // no ad: hide the progress dialog and run the action
    override fun c(ad: n?) {
        MainActivity.getDialog(rateAdAction.activity).a()
        ActivityUtils.rateApp(rateAdAction.activity)
    }
}
