package app.selnodex

import com.selnodex.ui.SelnodexUI

data class SelnodexUiScreen(
    val viewConfiguration: SelnodexUI.LocalizedViewConfiguration,
) : InitStep() {
    override fun toString(): String = "SelnodexUI(viewConfiguration=$viewConfiguration)"
}
