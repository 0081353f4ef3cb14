/*
 * Handles the confirm button of the payment method picker, copying the chosen name into
 * RedeemActivity and its label.
 */
package app.listeners

import android.content.DialogInterface
import app.util.ActivityUtils
import com.lorrora.earning.activities.RedeemActivity
import kotlin.jvm.internal.Ref

class PaymentMethodSelectListener(
    private val redeemActivity: RedeemActivity,
    private val selectedIndex: Ref.IntRef,
    private val paymentMethods: List<String>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // -1 is treated as no selection; any other value must be a valid index into
        // paymentMethods.
        if (selectedIndex.element == -1) {
            ActivityUtils.showToast(redeemActivity, "Select Valid Payment Method", 0, 2)
            return
        }
        redeemActivity.paymentMethod = paymentMethods[selectedIndex.element]
        redeemActivity.binding.redeemPMName.text = redeemActivity.paymentMethod
    }
}
