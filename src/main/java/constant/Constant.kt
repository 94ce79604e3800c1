package constant

/** The json_api library's shared constants holder (one per process). */
class Constant private constructor() {
    companion object {
        private val instance = Constant()

        @JvmStatic
        fun getInstance(): Constant = instance
    }
}
