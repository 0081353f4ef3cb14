/*
 * Click listener that only dismisses the given dialog.
 */
package app.dialog

import android.view.View

class DialogCloseListener(private val dialog: androidx.appcompat.app.AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
