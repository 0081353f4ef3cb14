/*
 * Handles taps in the main navigation drawer. It closes the drawer first if it is open, then uses
 * the tapped item's id to pick an action. Share, refer-and-earn, rate and redeem run straight away
 * through ActivityUtils. The Telegram, YouTube, exit and logout items each call
 * MainActivity.getDialog(activity).c(), then pass the ad_colony_ad_zone_id string to b_2.e with an
 * anonymous m. That object's a and c overrides perform the item's action, so the action is reached
 * only through those two callbacks, never directly here. URLs come from MainActivity.getAppInfo
 * when a callback runs, not when the item is tapped.
 */
package app.listeners

import android.view.Gravity
import android.view.MenuItem
import app.util.ActivityUtils
import b.b.a.b_2
import b.b.a.l_2
import b.b.a.m
import b.b.a.n
import com.lorrora.earning.R
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.RedeemActivity
import com.lorrora.earning.activities.ReferAndEarnActivity
import com.google.android.material.navigation.NavigationView

class MainDrawerListener(val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The close is guarded by isDrawerOpen on the START edge, so nothing is closed when the
        // drawer is already shut.
        if (activity.binding.drawerLayout.isDrawerOpen(
                Gravity.START
            )
        ) {
            activity.binding.drawerLayout.closeDrawer(
                Gravity.START
            )
        }
        // Ids not listed here fall through with no action but still reach the final return true.
        when (item.itemId) {
            R.id.miShareApp -> ActivityUtils.shareApp(activity)
            R.id.miSubscribeTelegram -> {
                // The same three-override pattern repeats for YouTube, exit and logout; only the
                // action in a and c differs.
                MainActivity.getDialog(activity).c()
                b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), object : m() {
                    // a opens the Telegram URL without calling getDialog(activity).a(); only b and
                    // c make that call.
                    override fun a(ad: l_2?) {
                        ActivityUtils.openUrl(
                            activity,
                            MainActivity.getAppInfo(activity).telegram_ur
                        )
                    }

                    // b calls getDialog(activity).a() and then b() on the given object; a null
                    // argument skips the second call, and nothing else happens on this path.
                    override fun b(ad: l_2?) {
                        MainActivity.getDialog(activity).a()
                        if (ad != null) {
                            ad.b()
                        }
                    }

                    // c makes both calls: getDialog(activity).a() and then the same URL open as a.
                    // The user reaches the link whichever of a or c is invoked.
                    override fun c(ad: n?) {
                        MainActivity.getDialog(activity).a()
                        ActivityUtils.openUrl(
                            activity,
                            MainActivity.getAppInfo(activity).telegram_ur
                        )
                    }

                })
            }
            R.id.miSubscribeYoutube -> {
                MainActivity.getDialog(activity).c()
                b_2.e(activity.getString(R.string.ad_colony_ad_zone_id), object : m() {
                    override fun a(ad: l_2?) {
                        ActivityUtils.openUrl(
                            activity,
                            MainActivity.getAppInfo(activity).youtube_url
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
                            MainActivity.getAppInfo(activity).youtube_url
                        )
                    }

                })
            }
            R.id.miReferAndEarn -> ActivityUtils.openActivity(activity, ReferAndEarnActivity::class.java)
            R.id.miRateUs -> ActivityUtils.rateApp(activity)
            R.id.miRedeem -> ActivityUtils.openActivity(activity, RedeemActivity::class.java)
            // also runs its block after c() returns, whatever c() returns; the when is used as a
            // statement, so the value is dropped.
            R.id.miExit -> MainActivity.getDialog(
                activity
            ).c().also {
                b_2.e(
                    activity.getString(R.string.ad_colony_ad_zone_id),
                    object : m() {
                        override fun a(ad: l_2?) {
                            // Exit is not done here; it goes through MainActivity.showExitDialog,
                            // reached from a or c.
                            MainActivity.showExitDialog(activity)
                        }

                        override fun b(ad: l_2?) {
                            MainActivity.getDialog(activity).a()
                            if (ad != null) {
                                ad.b()
                            }
                        }

                        override fun c(ad: n?) {
                            MainActivity.getDialog(activity).a()
                            MainActivity.showExitDialog(activity)
                        }

                    })
            }
            R.id.miLogout -> MainActivity.getDialog(
                activity
            ).c().also {
                b_2.e(
                    activity.getString(R.string.ad_colony_ad_zone_id),
                    object : m() {
                        override fun a(ad: l_2?) {
                            // Logout likewise goes through MainActivity.showLogoutDialog, reached
                            // from either a or c.
                            MainActivity.showLogoutDialog(activity)
                        }

                        override fun b(ad: l_2?) {
                            MainActivity.getDialog(activity).a()
                            if (ad != null) {
                                ad.b()
                            }
                        }

                        override fun c(ad: n?) {
                            MainActivity.getDialog(activity).a()
                            MainActivity.showLogoutDialog(activity)
                        }

                    })
            }
        }
        // Returning true lets NavigationView mark the tapped item as selected, for every id
        // including unmatched ones.
        return true
    }
}
