/*
 * A paywall dialog whose content view SelnodexUI builds from a placement entry cached in
 * SelnodexManager. onCreate creates the event listener from the entry point's tag, so it exists
 * before onCreateView hands it to the view. onCreateView looks up the entry by the
 * "arg_placement_id" argument and dismisses the dialog without a view if no entry is found.
 * Otherwise it builds the view with that placement's products, ties the view tree to the activity
 * and registers a system-bar inset callback.
 */
package com.github.selnodex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.callbacks.CallbackHandler
import app.results.ResultCallback
import app.view.ViewOwnerBinder
import com.selnodex.ui.SelnodexUI

class PaywallFragment : PaywallDialog() {
    private lateinit var eventListener: PaywallEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventListener = PaywallEventListener(paywallEntryPoint.prinerelTag, CallbackHandler(this, 20))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if no arguments bundle was set; a missing key becomes a non-null
        // string.
        val placementId = requireArguments().getString("arg_placement_id").orEmpty()
        val entry =
            com.github.selnodex.SelnodexManager.placementCache[placementId]?.get()
        if (entry == null) {
            // The state-loss variant is used because onCreateView can run after state is saved,
            // and returning null leaves the dialog without content.
            dismissAllowingStateLoss()
            return null
        }

        val fragmentActivity = requireActivity()
        // The same argument is read again, so this equals placementId.
        val paywall = requireArguments().getString("arg_placement_id").orEmpty()
        val products = com.github.selnodex.SelnodexManager.getProductsForPlacement(paywall)
        val view = SelnodexUI.getPaywallView(
            fragmentActivity,
            entry,
            products,
            eventListener
        )
        // The owner is the activity, not the fragment's view lifecycle, so observers in this view
        // tree follow the activity's lifecycle.
        view.setViewTreeLifecycleOwner(fragmentActivity)
        ViewOwnerBinder.bind(view, fragmentActivity)
        view.onReceiveSystemBarsInsets(ResultCallback(this, 2, entry, view))
        // This dispatches insets so the callback registered above receives the current system bar
        // insets.
        ViewCompat.requestApplyInsets(view)
        return view
    }
}
