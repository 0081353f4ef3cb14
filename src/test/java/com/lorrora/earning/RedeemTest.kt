/*
 * Checks the withdraw screen against the shared Firebase database: a valid request is written
 * under "withdraw" and the amount is taken off the balance, while each invalid input stops with
 * its own toast. Each test sets the balance in preferences before opening the screen, picks a
 * payment method from the selector dialog, then fills the phone number and amount and presses
 * withdraw. The ad shown after a write is tested with a StartAppAd subclass, and a failed write by
 * taking the database offline.
 */
package com.lorrora.earning

import androidx.appcompat.app.AlertDialog
import app.listeners.WithdrawCompleteListener
import app.model.User
import app.model.Withdraw
import app.state.PreferenceStore
import app.util.ActivityUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.RedeemActivity
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    private val database = FirebaseDatabase.getInstance()
    private val user = User("u-redeem", "Ann", "ann@example.com")

    /**
     * Runs for each test: loads app info and saves the user the request is filed under.
     */
    init {
        Screens.appInfo()
        ActivityUtils.saveCurrentUser(user)
    }

    /**
     * Brings the database back online after aFailedWriteSaysSo takes it offline, since the same
     * instance is used by the other tests.
     */
    @After
    fun online() = database.goOnline()

    private fun redeem(balance: Float): RedeemActivity {
        // The balance must be stored before the screen opens, because the screen shows it on
        // start.
        PreferenceStore.pref.edit().putFloat("TotalBalance", balance).apply()
        return open(RedeemActivity::class.java)
    }

    private fun RedeemActivity.choose(method: Int) {
        binding.redeemPMSelector.performClick()
        // A negative index presses the button without picking any item, which tests the no-choice
        // case.
        if (method >= 0) (dialog() as AlertDialog).listView.performItemClick(null, method, method.toLong())
        press()
    }

    private fun RedeemActivity.withdraw(phone: String, amount: String): String? {
        binding.redeemPhoneNumberInput.setText(phone)
        binding.redeemAmountInput.setText(amount)
        binding.redeemWithdrawBtn.performClick()
        idle()
        // Returns the toast shown once the queued work has run, or null if none was shown.
        return toast()
    }

    private fun withdrawals(): Map<String, Withdraw> {
        // Reads the whole "withdraw" node; with no entries the map is empty instead of null.
        val all = database.getReference("withdraw").get().result.getValue(Map::class.java) ?: return emptyMap()
        // Each untyped value is turned into JSON and read back as a Withdraw, so whole records can
        // be compared with equals.
        return all.entries.associate { (key, value) -> key as String to Gson().fromJson(Gson().toJson(value), Withdraw::class.java) }
    }

    @Test
    fun aValidRequestIsRecordedAndTakenOffTheBalance() {
        val redeem = redeem(20f)
        assertEquals("20", redeem.binding.redeemCurrentBalance.text.toString())
        assertEquals("*Minimum Withdraw Amount Is 5 USD", redeem.binding.redeemMinimumAmountTxt.text.toString())
        // Keys taken before the request, so the one new record can be found afterwards; single()
        // fails if zero or more than one was added.
        val before = withdrawals().keys
        redeem.choose(3)
        assertEquals("PayPal", redeem.binding.redeemPMName.text.toString())
        assertEquals("Withdraw Request Sent Successfully", redeem.withdraw("0123456789", "6"))
        val added = withdrawals().filterKeys { it !in before }.values.single()
        // The date is taken from the record itself, so only that it is non-empty is checked.
        assertEquals(Withdraw(user.id, "Ann", "ann@example.com", "PayPal", "6 USD", "0123456789", added.date), added)
        assertTrue(added.date.isNotEmpty())
        // 20 - 6 = 14 is left after the request.
        assertEquals(14f, ActivityUtils.getTotalBalance())
        assertTrue(redeem.isFinishing)
    }

    @Test
    fun theChecksComeInOrder() {
        // The low balance (4 is below the minimum of 5) is reported before the missing payment
        // method.
        assertEquals("You Do Not Have Minimum Balance", redeem(4f).withdraw("1", "5"))
        val redeem = redeem(20f)
        assertEquals("Select A Payment Method", redeem.withdraw("1", "5"))
        redeem.choose(-1)
        assertEquals("Select Valid Payment Method", toast())
        redeem.choose(0)
        // A phone number of only a space counts as none.
        assertEquals("Enter Phone Number", redeem.withdraw(" ", "5"))
        assertEquals("Enter Amount To Withdraw", redeem.withdraw("1", ""))
        // A decimal amount such as "5.5" is treated the same as an empty one.
        assertEquals("Enter Amount To Withdraw", redeem.withdraw("1", "5.5"))
        assertEquals("You Do Not Have Enough Balance", redeem.withdraw("1", "21"))
        assertEquals("Minimum 5 USD Withdrawal Is Required", redeem.withdraw("1", "4"))
        assertFalse(redeem.isFinishing)
        assertEquals(20f, ActivityUtils.getTotalBalance())
    }

    @Test
    fun anAdThatIsNotShownStillEndsTheRequest() {
        val redeem = redeem(20f)
        redeem.binding.redeemAmountInput.setText("6")
        val noAd = object : StartAppAd(redeem) {
            // This ad always reports that it was not shown, and showAd returns false.
            override fun showAd(listener: AdDisplayListener) = false.also { listener.adNotDisplayed(null) }
        }
        // Runs the completion listener directly with a successful task, without writing to the
        // database.
        WithdrawCompleteListener(redeem, noAd).onComplete(Tasks.forResult(null))
        assertEquals("Withdraw Request Sent Successfully", toast())
        assertEquals(14f, ActivityUtils.getTotalBalance())
        assertTrue(redeem.isFinishing)
    }

    @Test
    fun aFailedWriteSaysSo() {
        val redeem = redeem(20f)
        redeem.choose(1)
        // Offline, the write fails, so the balance stays 20 and the screen stays open.
        database.goOffline()
        assertEquals("Failed To Process Withdraw Request", redeem.withdraw("1", "5"))
        assertEquals(20f, ActivityUtils.getTotalBalance())
        assertFalse(redeem.isFinishing)
    }
}
