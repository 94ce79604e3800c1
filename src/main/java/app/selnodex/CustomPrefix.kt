package app.selnodex

data class CustomPrefix(val customPrefix: String) : PaywallPlacement(customPrefix) {
    override fun toString(): String = "Custom(customPrefix=$customPrefix)"
}
