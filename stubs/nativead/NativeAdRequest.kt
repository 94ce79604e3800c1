// Stands in for the in-house AppLovin ad helper's native-ad request: where to show which size.
package nativead

import android.content.Context
import android.view.ViewGroup

data class NativeAdRequest(val context: Context, val container: ViewGroup, val adType: NativeAdType)
