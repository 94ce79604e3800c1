package app.dispatch

import androidx.lifecycle.Y_2
import androidx.lifecycle.g0_2

class SavedStateViewModel(val handle: Y_2) : g0_2()
