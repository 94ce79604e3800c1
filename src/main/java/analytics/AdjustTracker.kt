/*
 * Reports each ad impression to Firebase and Adjust in four steps: a Firebase ad_impression event,
 * Adjust milestone events driven by a running CPM total, Adjust events for per-impression CPM
 * thresholds, and an Adjust ad revenue record. The milestone and consecutive-count maps are built
 * once from remote config keys when the object is first initialized. trackImpression persists the
 * running total and the IDs of milestone events already sent in PreferenceStore, so each milestone
 * fires at most once across sessions.
 */
package analytics

import app.dispatch.MappingAction
import app.config.RemoteConfig
import cpm.CpmEvents
import prefs.FloatDefault
import prefs.ListDefault
import prefs.PreferenceStore
import app.analytics.debug.Analytics
import app.lifecycle.ConsentUiHelper
import logutil.AppLog
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.github.cyvirel.adjust.ADHAdjustEvent
import com.github.cyvirel.utils.adjust.CPMData
import com.google.firebase.analytics.FirebaseAnalytics

private const val TAG: String = "ADH_Adjust"
private const val TAG2: String = "ADH_CpmEventHelper"

public object AdjustTracker : LifecycleObserver {
    /**
     * Maps each "cumulative_" key's numeric suffix times ten to its event ID, so "cumulative_0.5"
     * becomes level 5.0. Keys with a non-numeric suffix or a blank value are dropped, and later
     * remote config changes are not picked up.
     */
    @JvmField
    public val cumulativeLevels: MutableMap<Float, String> =
        remoteConfig().getKeysByPrefix("cumulative_").filterIsInstance<String>()
            .mapNotNull { key ->
                val level: Float? =
                    key.removePrefix("cumulative_")
                        .toFloatOrNull()
                        ?.let { it * 10f }
                val eventId: String = remoteConfig().getString(key)
                if (level != null && eventId.isNotBlank()) {
                    level to eventId
                } else null
            }
            .toMap(mutableMapOf())

    /**
     * Same scheme with an integer suffix and no scaling: "consecutive_adjust_event_3" becomes 3,
     * while a suffix like "3.5" is dropped.
     */
    @JvmField
    public val consecutiveEvents: MutableMap<Int, String> =
        remoteConfig().getKeysByPrefix("consecutive_adjust_event_").filterIsInstance<String>()
            .mapNotNull { key ->
                val count: Int? = key.removePrefix("consecutive_adjust_event_").toIntOrNull()
                val eventId: String = remoteConfig().getString(key)
                if (count != null && eventId.isNotBlank()) {
                    count to eventId
                } else null
            }
            .toMap(mutableMapOf())

    /**
     * Both map initializers call this, so it creates the shared RemoteConfig instance if nothing
     * has set it yet.
     */
    private fun remoteConfig(): RemoteConfig {
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        return RemoteConfig.instance!!
    }

    @JvmStatic
    fun trackImpression(adData: CPMData) {
        val cpmHashMap = CpmEvents.cpmHashMap
        AppLog.logInfo(TAG2, "impression: cpmHashMap: ${cpmHashMap.entries.joinToString(", ", transform = MappingAction(10) as (Map.Entry<Int, String>) -> CharSequence)}}")
        val revenue: Double? = adData.revenue
        val cpm: Double? = adData.cpm
        val firebaseAnalytics = Analytics

        // The Firebase event is skipped for missing or non-positive revenue, and the same bundle
        // goes to both the debug logger and Firebase.
        if (revenue != null && revenue > 0.0) {
            val context = ConsentUiHelper.appContext
            val param = Bundle()
            param.putString("currency", "USD")
            param.putDouble("value", revenue)
            firebaseAnalytics.logDebugEvent(context, "ad_impression", param)
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", param)
        }

        // 2. Cumulative event 계산
        if (cpm != null) {
            // Shadows the Double cpm as a Float to add it to the stored float total; the outer
            // Double is used again after this block.
            val cpm = cpm.toFloat()
            AppLog.logDebug(TAG2, "sum: cpm: $cpm")

            // 2.1. 누적 cpm 오픈 로컬에 저장하기
            var cumulativeCpm
                    = PreferenceStore.get("cumulative_cpm", FloatDefault())

            // The total is saved before milestones are checked, so this impression counts: a
            // stored 4.2 plus a cpm of 1.3 gives 5.5.
            cumulativeCpm = (cumulativeCpm) + cpm
            PreferenceStore.put(cumulativeCpm, "cumulative_cpm")

            // 2.2. 누적 이벤트가 전송된 이벤트 id 목록 가져오기
            val cumulativeEventIds: MutableSet<String>
                    = PreferenceStore.get("cumulative_sent_event_ids", ListDefault(emptyList<String>()))
                .toMutableSet()

            // With a total of 5.5 and levels {5.0: A, 10.0: B}, only A qualifies, and only if A is
            // not already in the sent set.
            val eventsToSend = cumulativeLevels
                .filterKeys { it <= cumulativeCpm } // cumulative cpm보다 낮거나 같은 level
                .filterValues { it !in cumulativeEventIds } // 아직 전송되지 않은 이벤트

            // 3. Send events
            eventsToSend.forEach { (level, eventId) ->
                val levelEventId = cumulativeLevels[level]
                if (levelEventId != null) {
                    AppLog.logDebug(TAG2, "sendEvent: cumulativeCpm: $cumulativeCpm - eventId: $levelEventId - level: $level")

                    val event = AdjustEvent(levelEventId)
                    // Reports the running total divided by 1000 as revenue, so a total of 5.5
                    // sends 0.0055 USD.
                    event.setRevenue(cumulativeCpm.toDouble() / 1000f, "USD")
                    Adjust.trackEvent(event)
                }
                // Each ID is added and persisted right after it is sent, so a later impression
                // cannot resend it.
                cumulativeEventIds += eventId

                // 4. Update cumulative event IDs
                PreferenceStore.put(cumulativeEventIds.toList(), "cumulative_sent_event_ids")

            }
        }

        if (cpmHashMap.isEmpty()) {
            AppLog.logInfo(TAG2, "impression: cpmHashMap is empty")
        } else {
            if (cpmHashMap.isEmpty()) {
                AppLog.logError(TAG, "!!WARNING!! CPM events are empty, Please add CPM events")
            } else {
                // Threshold events need both revenue and cpm to be present and non-zero.
                if (revenue == null || revenue == 0.0 || cpm == null || cpm == 0.0) {
                    AppLog.logInfo(TAG, "Revenue is null or 0.0")
                } else {
                    for ((eventCpm, eventId) in cpmHashMap) {
                        // Every threshold at or below this impression's cpm fires, so a cpm of 3.0
                        // with thresholds 1, 2 and 5 sends two events. Unlike milestones, these
                        // are not deduplicated and repeat on every qualifying impression.
                        if (eventCpm <= cpm) {
                            val event = ADHAdjustEvent(eventId, revenue = revenue)

                            AppLog.logInfo(TAG, "------------------------")
                            AppLog.logInfo(TAG, "Sending event to Adjust...")
                            val eventId = event.eventId
                            val revenue = event.revenue
                            val currency = event.currency
                            val orderId = event.orderId
                            val adjustEvent = AdjustEvent(eventId)
                            AppLog.logInfo(TAG, "Tracking eventId: $eventId")
                            adjustEvent.setRevenue(revenue, currency)
                            AppLog.logInfo(TAG, "Tracking revenue: $revenue")
                            AppLog.logInfo(TAG, "Tracking currency: $currency")
                            // An order ID is attached only when the event carries one.
                            if (orderId != null) {
                                adjustEvent.setOrderId(orderId)
                                AppLog.logInfo(TAG, "Tracking orderId: $orderId")
                            }
                            AppLog.logInfo(TAG, "Sent event to Adjust. : $adjustEvent")

                            // Send the event to Adjust
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }
            }
        }


        // 1. Send revenue
        val data = adData.toAdRevenueData()
        // This step runs regardless of the CPM steps above. The source type's adjustKey selects
        // the Adjust ad revenue source, and nothing is sent unless the converted revenue is
        // positive.
        val adjustKey: String = data.sourceType.adjustKey
        val revenue2: Double? = data.revenue
        if (revenue2 != null) {
            if (revenue2 > 0.0) {
                val adjustAdRevenue = AdjustAdRevenue(adjustKey)
                adjustAdRevenue.setRevenue(revenue2, "USD")
                adjustAdRevenue.setAdRevenueNetwork(data.networkName)
                adjustAdRevenue.setAdRevenueUnit(data.unitId)
                adjustAdRevenue.setAdRevenuePlacement(data.placement)

                Adjust.trackAdRevenue(adjustAdRevenue)

                AppLog.logDebug(tag = TAG, message = "track ad revenue sent. AdRevenue: $data")
            }
        }

    }
}
