/*
 * A click handler that runs one of three actions chosen by kind: 0 goes back, 1 opens a
 * single-choice payment method dialog, and 2 checks the withdrawal form and writes a withdrawal
 * record to the database. For kind 1, one IntRef is shared by the choice listener and the SELECT
 * button listener, so the button can read the chosen index. Kind 2 checks in this order: minimum
 * balance, payment method, phone, amount, balance again, minimum again. It stops at the first
 * failure with a toast, and on success it loads an ad and saves a record under a new key in
 * "withdraw".
 */
package app.listeners

import androidx.appcompat.app.AlertDialog
import app.util.ActivityUtils
import app.model.Withdraw
import com.lorrora.earning.R
import com.lorrora.earning.activities.RedeemActivity
import com.startapp.sdk.adsbase.StartAppAd
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Date

class RedeemClickListener(
    val kind: Int,
    val activity: RedeemActivity
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val paymentMethods = listOf("bKash", "CoinBase", "Nagad", "PayPal", "Paytm", "Rocket")

                // The IntRef gives both dialog listeners one mutable cell; -1 means no item is
                // checked when the dialog opens.
                val selection = Ref.IntRef()
                selection.element = -1

                AlertDialog.Builder(activity, R.style.RoundCornersDialog)
                        .setTitle("Select Payment Method")
                        .setSingleChoiceItems(paymentMethods.toTypedArray(), selection.element, SelectionIndexListener(selection))
                        .setPositiveButton("SELECT", PaymentMethodSelectListener(activity, selection, paymentMethods)).show()
            }
            2 -> {
                // The balance is checked before any field, so a user below the minimum never gets
                // a field-level message.
                if (ActivityUtils.getTotalBalance() < activity.appInfo.minimum_withdraw) {
                    ActivityUtils.showToast(activity, "You Do Not Have Minimum Balance", 0, 2)
                } else {
                    val paymentMethod = activity.paymentMethod

                    if (paymentMethod == null) {
                        ActivityUtils.showToast(activity, "Select A Payment Method", 0, 2)
                    } else {
                        val text = activity.binding.redeemPhoneNumberInput.text

                        // A null or whitespace-only phone is rejected; its format is not checked.
                        if (text == null || text.isBlank()) {
                            ActivityUtils.showToast(activity, "Enter Phone Number", 0, 2)
                        } else {
                            val amountText = activity.binding.redeemAmountInput.text

                            // toIntOrNull rejects empty text, decimals such as "5.5" and values
                            // beyond Int range such as "3000000000", so the parseInt below cannot
                            // throw.
                            if (amountText?.toString()?.toIntOrNull() == null) {
                                ActivityUtils.showToast(activity, "Enter Amount To Withdraw", 0, 2)
                            } else {
                                val amount = Integer.parseInt(activity.binding.redeemAmountInput.text.toString())

                                // For example, with a minimum of 5 and a balance of 10, an amount
                                // of 12 fails here and an amount of 3 fails the next check.
                                if (amount > ActivityUtils.getTotalBalance()) {
                                    ActivityUtils.showToast(activity, "You Do Not Have Enough Balance", 0, 2)
                                } else {
                                    if (amount.toFloat() < activity.appInfo.minimum_withdraw) {
                                        ActivityUtils.showToast(activity, "Minimum " + activity.appInfo.minimum_withdraw + " USD Withdrawal Is Required", 0, 2)
                                    } else {
                                        // The ad is loaded now and passed to the completion
                                        // listener with the write.
                                        val startAppAd = StartAppAd(activity)
                                        startAppAd.loadAd()

                                        val currentUser = ActivityUtils.getCurrentUser()

                                        // With no current user, nothing happens and no message is
                                        // shown.
                                        if (currentUser != null) {
                                            activity.dialog.c()

                                            // New unique child key under "withdraw"
                                            val key = activity.db.getReference("withdraw").push().key

                                            if (key == null) {
                                                activity.dialog.a()
                                                ActivityUtils.showToast(activity, "Failed To Process Withdraw Request", 0, 2)
                                            } else {
                                                val withdraw = Withdraw()
                                                withdraw.account_id = currentUser.id
                                                withdraw.user_name = currentUser.name
                                                withdraw.user_email = currentUser.email
                                                withdraw.payment_method = paymentMethod

                                                val sb = StringBuilder()
                                                // The raw input text is stored with a suffix, so
                                                // "025" becomes "025 USD", not "25 USD".
                                                sb.append(activity.binding.redeemAmountInput.text.toString())
                                                sb.append(" USD")

                                                withdraw.amount = sb.toString()
                                                withdraw.phone = activity.binding.redeemPhoneNumberInput.text.toString()
                                                // 12-hour time with an AM/PM marker, weekday, day,
                                                // month and year, using the device's default locale
                                                // and time zone.
                                                withdraw.date = SimpleDateFormat("hh:mm a, EEEE, dd MMM, yyyy").format(Date(System.currentTimeMillis()))

                                                // The record is written under the pushed key, and
                                                // the result goes to WithdrawCompleteListener.
                                                activity.db.getReference("withdraw").child(key).setValue(withdraw)
                                                        .addOnCompleteListener(WithdrawCompleteListener(activity, startAppAd))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
