/*
 * Click handler that dismisses the AlertDialog it holds, whatever view was clicked.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissListener(val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
