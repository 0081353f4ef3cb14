/*
 * Runs the main screen. onCreate inflates ActivityMainBinding, loads the app info and a dialog,
 * and links the drawer to the toolbar. It also fills in the user's name and email and gives each
 * menu view its click handler. onResume reads the point and balance totals again. The companion's
 * JvmStatic helpers let other classes reach the dialog and app info and open the exit and logout
 * confirmations; because appInfo and dialog are lateinit, those helpers need onCreate to have run.
 */
package com.lorrora.earning.activities

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityMainBinding
import app.listeners.MainDrawerListener
import app.listeners.MainExitDialogListener
import app.listeners.MainMenuClickAction
import app.listeners.MainNavListener
import app.listeners.MainPrivacyAdAction
import app.listeners.MainRateAdAction
import app.listeners.MainSupportAdAction
import app.model.AppInfo
import app.util.ActivityUtils
import b.k.a.f
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.lorrora.earning.R

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Stays unset when ActivityUtils.getAppInfo returns null, and any read of it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfo
    lateinit var dialog: f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityUtils.setLightStatusBar(this)
        ActivityUtils.getAppInfo()?.let { appInfo = it }
        // The dialog is created before the click handlers, so MainSupportAdAction, which reads it
        // through getDialog, finds it set.
        dialog = ActivityUtils.newDialog(this)

        // The toolbar's navigation button opens the drawer.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.open_drawer, R.string.close_drawer
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Calling syncState after adding the listener makes the toolbar icon match the drawer's
        // current open or closed state.
        toggle.syncState()

        // With no current user, the name and email keep their layout text.
        ActivityUtils.getCurrentUser()?.let {
            binding.mainUserName.text = it.name
            binding.mainUserEmail.text = it.email
        }

        binding.apply {
            // The number is the MainMenuClickAction kind of each entry.
            ActivityUtils.setClickAction(mainItemSpinner, MainMenuClickAction(0, this@MainActivity))
            ActivityUtils.setClickAction(mainItemTutorial, MainMenuClickAction(1, this@MainActivity))
            ActivityUtils.setClickAction(mainConvertPointsToBalance, MainMenuClickAction(2, this@MainActivity))
            ActivityUtils.setClickAction(mainItemDailyBonus, MainMenuClickAction(3, this@MainActivity))
            ActivityUtils.setClickAction(mainItemLeaderBoard, MainMenuClickAction(4, this@MainActivity))
            ActivityUtils.setClickAction(mainItemNotice, MainMenuClickAction(5, this@MainActivity))
            ActivityUtils.setClickAction(mainItemReferAndEarn, MainMenuClickAction(6, this@MainActivity))
            ActivityUtils.setClickAction(mainItemRedeem, MainMenuClickAction(7, this@MainActivity))
            ActivityUtils.setClickAction(mainItemScratch, MainMenuClickAction(8, this@MainActivity))
            ActivityUtils.setClickAction(mainItemQuiz, MainMenuClickAction(9, this@MainActivity))
            ActivityUtils.setClickAction(mainItemMathQuiz, MainMenuClickAction(10, this@MainActivity))
            // These three entries use their own actions instead of a MainMenuClickAction kind.
            ActivityUtils.setClickAction(mainItemSupport, MainSupportAdAction(this@MainActivity))
            ActivityUtils.setClickAction(mainItemPricvacyPolicy, MainPrivacyAdAction(this@MainActivity))
            ActivityUtils.setClickAction(mainItemCheckUpdate, MainRateAdAction(this@MainActivity))
            navView.setNavigationItemSelectedListener(MainDrawerListener(this@MainActivity))
            mainBottomNav.setOnNavigationItemSelectedListener(MainNavListener(this@MainActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Games and the wallet change the totals, so they are read again on every return.
        refreshTotals()
    }

    /**
     * Points are shown as a plain number and the balance through
     * ActivityUtils.getTotalBalanceText.
     */
    fun refreshTotals() {
        binding.mainTotalPoints.text = ActivityUtils.getTotalPoints().toString()
        binding.mainTotalBalance.text = ActivityUtils.getTotalBalanceText()
    }

    companion object {
        /**
         * JvmStatic lets Java call these as MainActivity.getDialog and so on, without going
         * through the Companion instance.
         */
        @JvmStatic
        fun getDialog(activity: MainActivity) = activity.dialog

        @JvmStatic
        fun getAppInfo(activity: MainActivity) = activity.appInfo

        /**
         * This has the same body as getAppInfo: both return the lateinit field and throw if it is
         * unset.
         */
        @JvmStatic
        fun requireAppInfo(activity: MainActivity) = activity.appInfo

        @JvmStatic
        fun showExitDialog(activity: MainActivity) {
            // NO has a null listener, so it only closes the dialog; YES goes to
            // MainExitDialogListener.
            AlertDialog.Builder(activity, R.style.RoundCornersDialog)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("YES", MainExitDialogListener(activity))
                .setNegativeButton("NO", null)
                .show()
        }

        @JvmStatic
        fun showLogoutDialog(activity: MainActivity) {
            AlertDialog.Builder(activity, R.style.RoundCornersDialog)
                .setTitle("Logout")
                .setMessage("Are you sure you want to log out?")
                .setPositiveButton("YES") { _, _ ->
                    Firebase.auth.signOut()
                    // finishAffinity ends this activity and those beneath it in the task before
                    // LoginActivity opens, so pressing back from the login screen leaves no main
                    // screen to return to.
                    activity.finishAffinity()
                    ActivityUtils.openActivity(activity, LoginActivity::class.java)
                }
                .setNegativeButton("NO", null)
                .show()
        }
    }
}
