/*
 * Handles bottom navigation taps on MainActivity. Rate and wallet run immediately through
 * ActivityUtils. About Us calls MainActivity.getDialog(activity).c(), then hands b_2.e an
 * anonymous m whose a and c overrides open about_us_url; c calls getDialog(activity).a() first.
 */
package app.listeners

import android.view.MenuItem
import app.util.ActivityUtils
import b.b.a.b_2
import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import com.lorrora.earning.R
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.RedeemActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavListener(val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids other than these three do nothing.
        when (item.itemId) {
            R.id.bmiAboutUs -> {
                MainActivity.getDialog(activity).c()
                b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), object : m() {
                    override fun a(ad: l_2?) {
                        ActivityUtils.openUrl(
                            activity,
                            MainActivity.getAppInfo(activity).about_us_url
                        )
                    }

                    override fun b(ad: l_2?) {
                        MainActivity.getDialog(activity).a()
                        if (ad != null) {
                            ad.b()
                        }
                    }

                    override fun c(ad: n?) {
                        MainActivity.getDialog(activity).a()
                        ActivityUtils.openUrl(
                            activity,
                            MainActivity.getAppInfo(activity).about_us_url
                        )
                    }

                })
            }
            R.id.bmiRateUs -> ActivityUtils.rateApp(activity)
            R.id.bmiWallet -> ActivityUtils.openActivity(activity, RedeemActivity::class.java)
        }
        // Returning false tells BottomNavigationView not to select the tapped item, so the
        // highlighted tab stays put, even after Wallet or About Us.
        return false
    }
}
