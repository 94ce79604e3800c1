package blur

/** Sizes, downscale factor and tint of one blurred capture. */
class BlurParams {
    var sampling: Int = 1
    var color: Int = 0
    var width: Int = 0
    var height: Int = 0
}
