/*
 * Shared numeric tables in one singleton; only milestones can be reassigned.
 */
package app.config

object AppConstants {
    val thresholds = intArrayOf(50, 70, 75, 90, 100)
    val DEFAULT_RANGE = 0..20
    var milestones = listOf<Long>(0, 5, 10, 20, 30, 35, 50, 80)
}
