// Stand-in for the Facebook SDK's codeless switch (private in facebook-core): app indexing is on
// only when Facebook's server turns it on for a session, so here it stays off.
package indexing

import java.util.concurrent.atomic.AtomicBoolean

object FeatureToggle {
    @JvmField
    val indexingEnabled = AtomicBoolean(false)
}
