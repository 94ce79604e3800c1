// Stands in for the in-house AppLovin ad helper's native-ad sizes.
package nativead

enum class NativeAdType {
    NATIVE_BANNER,
    NATIVE_120,
    NATIVE_180
}
