/*
 * On click, dismisses the dialog before running the callback, so the callback sees it closed.
 */
package app.dialog

import android.view.View

class DialogActionListener(
        private val dialog: androidx.appcompat.app.AlertDialog,
        private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callback()
    }
}
