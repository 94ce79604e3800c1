// Stand-in for the Adjust SDK's AdjustAttribution.
package com.adjust.sdk

class AdjustAttribution(
    @JvmField var trackerToken: String? = null,
    @JvmField var network: String? = null,
    @JvmField var campaign: String? = null,
) {
    override fun toString() = "tt:$trackerToken net:$network cam:$campaign"
}
