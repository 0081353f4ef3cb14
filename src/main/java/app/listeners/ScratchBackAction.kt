/*
 * Zero-argument action that forwards to the activity's onBackPressed, so back handling stays in
 * one place.
 */
package app.listeners

import com.lorrora.earning.activities.ScratchActivity

class ScratchBackAction(val activity: ScratchActivity): Function0<Unit> {
    override fun invoke(): Unit {
        activity.onBackPressed()
        return Unit
    }
}
