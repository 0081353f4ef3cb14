/*
 * Writes the tapped dialog item's index into a shared IntRef for a later button handler.
 */
package app.listeners

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class SelectionIndexListener(private val selection: Ref.IntRef) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        selection.element = which
    }
}
