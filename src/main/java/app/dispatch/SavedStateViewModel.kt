/*
 * A view model that holds only the SavedStateHandle it was built with.
 */
package app.dispatch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
