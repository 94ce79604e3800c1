/*
 * Wraps a navigation back-stack entry. At construction it copies the entry's destination,
 * arguments, id and saved state, and builds the saved-state controller, lifecycle registry and
 * view-model objects up front. On its first call, updateState performs one-time setup. On every
 * call it pushes the lower of the host state and the target state into lifecycleRegistry, so
 * callers change state or targetState and then call updateState.
 */
package app.dispatch

import android.os.Bundle

import androidx.lifecycle.B_2
import androidx.lifecycle.b0
import androidx.lifecycle.e0_2
import androidx.lifecycle.q_2

import core.KeyValuePair
import core.LazyValue
import core.SplashConsentHolder

import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavStoreProvider

import pairs.PairLists

import savedstate.RegistryState

import statecontrol.StateController

class NavEntryHolder(backStackEntry: NavBackStackEntry) {
  val entry: NavBackStackEntry

  val destination: NavDestination

  val arguments: Bundle?

  var state: q_2

  val viewModelStore: NavStoreProvider?

  val id: String

  val restoredState: Bundle?

  val savedStateController: StateController

  val lifecycleRegistry: B_2

  var lifecycleInitialized: Boolean = false

  var targetState: q_2 =
      q_2.INITIALIZED

  val viewModel: e0_2

  val savedStateFactory: SplashConsentHolder

  init {
      entry = backStackEntry
      destination = entry.destination
      arguments = entry.arguments
      state = entry.hostLifecycleState
      viewModelStore = entry.viewModelStoreProvider
      id = entry.id
      restoredState = entry.savedState
      val registryState = RegistryState(backStackEntry, AdError(backStackEntry, 2))
      savedStateController = StateController(registryState)
      val lazyFactory: LazyValue = com.bumptech.glide.c_2.A(ServiceProvider(0))
      lifecycleRegistry = B_2(entry, true)
      viewModel = lazyFactory.value as e0_2
      savedStateFactory = com.bumptech.glide.c_2.A(ServiceProvider(1))
  }

  // Copy of the arguments in a fresh bundle, or null when there are none.
  fun toBundle(): Bundle? {
      val args = arguments ?: return null
      val defaults = emptyMap<String, Any?>()
      val pairs: Array<KeyValuePair<String, Any?>>
      if (defaults.isEmpty()) {
        pairs = arrayOf()
      } else {
        val list = ArrayList<KeyValuePair<String, Any?>>(defaults.size)
        for ((key, value) in defaults) {
          PairLists.addPair(key, value, list)
        }
        pairs = list.toTypedArray()
      }
      val newArguments = com.bumptech.glide.f_2.c(*pairs)
      // putAll runs last, so an argument overrides any default with the same key.
      newArguments.putAll(args)
      return newArguments
  }

  fun updateState() {
      // The flag makes attach, the store-dependent call and restore run only on the first call,
      // with restore always after attach.
      if (!lifecycleInitialized) {
        val controller = savedStateController
        controller.registry.attach()
        lifecycleInitialized = true
        if (viewModelStore != null) {
          b0.c(entry)
        }
        controller.restore(restoredState)
      }
      // Compares by ordinal and passes the lower one: with state at ordinal 4 and targetState at
      // ordinal 2, lifecycleRegistry.g receives targetState.
      if (state.ordinal < targetState.ordinal) {
        lifecycleRegistry.g(state)
      } else {
        lifecycleRegistry.g(targetState)
      }
  }

  override fun toString(): String {
      // Uses NavBackStackEntry's name rather than this class's, giving for example
      // "NavBackStackEntry(abc) destination=...".
      val className = NavBackStackEntry::class.simpleName
      return "$className($id) destination=$destination"
  }
}
