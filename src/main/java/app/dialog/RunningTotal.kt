/*
 * Sums per-item costs; setting an item again swaps its old cost out of total.
 */
package app.dialog

object RunningTotal {
    var total = 0.0
    /**
     * Must be assigned before setEntry runs, or the access throws.
     */
    lateinit var entries: HashMap<Int, Double>

    fun setEntry(item: Int, cost: Double) {
        if (entries[item] != null) {
            total -= entries[item]!!
        }
        entries[item] = cost
        total += cost


    }

}
