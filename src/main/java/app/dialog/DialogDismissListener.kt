/*
 * Identical behaviour to DialogCloseListener: any click dismisses the dialog.
 */
package app.dialog

import android.view.View

// Close Dialog Listener
class DialogDismissListener(private val dialog: androidx.appcompat.app.AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
