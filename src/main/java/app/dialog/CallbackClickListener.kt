/*
 * Adapts a no-argument lambda into a View click listener that runs it.
 */
package app.dialog

import android.view.View

class CallbackClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback()
    }
}
