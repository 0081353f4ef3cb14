/*
 * Builds and shows the reward dialog for a scratch. It uses a custom layout with a Lottie
 * animation, the point count and a green GREAT button. Back presses and outside taps cannot
 * dismiss the dialog, so the ScratchDialogOkListener on the button, given the activity, the dialog
 * and the points, is the only close path shown.
 */
package app.listeners

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.lorrora.earning.R
import com.lorrora.earning.activities.ScratchActivity
import com.google.android.material.button.MaterialButton

class ScratchDialogRunnable(val activity: ScratchActivity) : Runnable {
    override fun run() {
        // points is read once at the start, so the text and the OK listener get the same value
        // even if activity.points changes later.
        val points = activity.points
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            activity,
            R.style.RoundCornersDialog
        )
        // Inflated with a null parent and attachToRoot false; setView later places the view in the
        // dialog.
        val view = activity.layoutInflater.inflate(R.layout.layout_custom_scratch_dialog, null, false)
        val lottie: LottieAnimationView =
            view.findViewById(R.id.layoutCustomScratchDialogAnimator)
        val text: AppCompatTextView = view.findViewById(R.id.layoutCustomScratchDialogTxt)
        val ok: MaterialButton = view.findViewById(R.id.layoutCustomScratchDialogOkBtn)
        ok.setTextColor(Color.WHITE)
        ok.text = "GREAT"
        lottie.setAnimation(R.raw.falling_money_anim)
        lottie.playAnimation()
        text.text = "You Have Received " + points + " Points!!"
        ok.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#02D10B")))
        builder.setView(view)
        // Together with setCanceledOnTouchOutside(false), this keeps back presses and outside taps
        // from closing the dialog.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        ok.setOnClickListener(ScratchDialogOkListener(activity, dialog, points))
        dialog.show()
    }
}
