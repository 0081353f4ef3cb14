/*
 * Converts the user's whole point total into dollar balance on click, updating two PreferenceStore
 * keys and then refreshing the main screen.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.state.PreferenceStore
import app.util.ActivityUtils
import com.lorrora.earning.activities.MainActivity

class AddBalanceClickListener(
    private val mainActivity: MainActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        // Zero points skip the conversion and fall through to the not-enough-points toast; any
        // nonzero total, even a negative one, is converted.
        if (ActivityUtils.getTotalPoints() != 0) {
            // Float division, so 250 points at 100 points per dollar adds 2.5 rather than 2.
            val dollars = ActivityUtils.getTotalPoints()
                .toFloat() / mainActivity.appInfo.points_per_dollar
            PreferenceStore.pref.edit()
                .putFloat("TotalBalance", PreferenceStore.pref.getFloat("TotalBalance", 0.0f) + dollars).apply()
            val points = ActivityUtils.getTotalPoints()
            // Subtracts the amount just converted, read again from ActivityUtils, instead of
            // writing zero to the key.
            PreferenceStore.pref.edit()
                .putInt("TotalPoints", PreferenceStore.pref.getInt("TotalPoints", 0) - points)
                .apply()
            mainActivity.refreshTotals()
            ActivityUtils.showToast(mainActivity, "New Balance Added", 1)
            return
        }
        ActivityUtils.showToast(mainActivity, "You Don't Have Enough Points", 2)
    }
}
