/*
 * On click, checks whether the active network uses a VPN transport and runs the callback only in
 * that case. Otherwise it builds a custom dialog from layout_custom_dialog, asks the user to
 * connect to a VPN, and shows it. The dialog's OK button only closes it through
 * DialogCloseListener. The callback is not run afterwards, so the user has to click again once
 * connected.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorrora.earning.R
import com.google.android.material.button.MaterialButton

class VpnCheckListener(
    private val activity: Activity,
    private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later the active network's capabilities are checked, and null capabilities
        // count as no VPN.
        val vpnConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } else {
            // Older releases compare the active network's type; with no active network the null
            // result never equals TYPE_VPN.
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_VPN
        }

        if (vpnConnected) {
            callback()
        } else {
            // The layout is inflated without a parent because setView attaches it to the dialog.
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity, R.style.RoundCornersDialog)
            val myView = activity.layoutInflater.inflate(R.layout.layout_custom_dialog, null, false)

            val lottie = myView.findViewById<LottieAnimationView>(R.id.layoutCustomDialogAnimator)
            val txt = myView.findViewById<TextView>(R.id.layoutCustomDialogTxt)
            val okBtn = myView.findViewById<MaterialButton>(R.id.layoutCustomDialogOkBtn)

            okBtn.setTextColor(Color.WHITE)
            lottie.setAnimation(R.raw.no_internet_anim)
            lottie.playAnimation()
            txt.text = "CONNECT TO A VPN NETWORK"
            txt.isAllCaps = true
            okBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF1B16"))
            okBtn.setTextColor(Color.WHITE)

            builder.setView(myView)
            // With back press and outside taps both disabled, the OK button is the only way shown
            // to close the dialog.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)

            okBtn.setOnClickListener(DialogCloseListener(dialog))
            dialog.show()
        }
    }
}
