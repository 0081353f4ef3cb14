package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.state.PreferenceStore
import b.b.a.o_2
import com.lorrora.earning.activities.MainActivity

class AddBalanceClickListener(
    private val mainActivity: MainActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        if (o_2.O() != 0) {
            val f = o_2.O()
                .toFloat() / mainActivity.appInfo.points_per_dollar
            PreferenceStore.pref.edit()
                .putFloat("TotalBalance", PreferenceStore.pref.getFloat("TotalBalance", 0.0f) + f).apply()
            val i = o_2.O()
            PreferenceStore.pref.edit()
                .putInt("TotalPoints", PreferenceStore.pref.getInt("TotalPoints", 0) - i)
                .apply()
            mainActivity.refreshTotals()
            o_2.s0(mainActivity, "New Balance Added", 1)
            return
        }
        o_2.s0(mainActivity, "You Don't Have Enough Points", 2)
    }
}
