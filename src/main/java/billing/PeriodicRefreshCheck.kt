/*
 * Calls owner.refresh() when enabled and more than four hours of elapsed realtime have passed
 * since the owner's last refresh.
 */
package billing

import android.os.SystemClock

// Minimum time between two refreshes: 4 hours.
private const val MS4H = 14_400_000L

class PeriodicRefreshCheck(
    private val owner: BillingSource,
) {
    private var enabled = false

    suspend operator fun invoke(t: Boolean) {
        enabled = t
        if (enabled) {
            val now = SystemClock.elapsedRealtime()
            // The test is strictly greater, so exactly 14,400,000 ms since lastRefresh does not
            // refresh.
            if (now - owner.lastRefresh > MS4H) {
                owner.lastRefresh = SystemClock.elapsedRealtime()
                owner.refresh()
            }
        }
    }
}
