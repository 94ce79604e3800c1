/*
 * Shows a full-screen loading screen while a paywall placement is fetched. A progress bar runs
 * linearly from 0 to 100 over five seconds, a Lottie animation loops, and the text and background
 * come from SelnodexManager.viewConfig, with bundled defaults when that is null. The
 * animationStarted flag keeps a repeated onViewCreated from starting a second animator.
 * onDestroyView cancels the animator and clears the flag, so a recreated view starts the animation
 * again.
 */
package com.github.selnodex

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.a0_2
import app.dispatch.SwitchLambda
import app.events.ui.ActionClickListener
import com.github.selnodex.databinding.ActivitySelnodexBinding
import com.github.cyvirel.utils.R.string
import kotlin.Function0
import org.osmdroid.tileprovider.modules.u_2

class LoadingPaywallDialog : FullScreenDialogFragment {
    private lateinit var binding: ActivitySelnodexBinding
    private var animationStarted = false
    var progressAnimator: ValueAnimator? = null
    var onClose: Function0<Unit>? = null

    constructor() : super()

    /**
     * A fragment is recreated through its no-arg constructor, so after recreation onClose is null
     * and must be set again.
     */
    @SuppressLint("ValidFragment")
    constructor(onClose: Function0<Unit>) : this() {
        this.onClose = onClose
    }

    // Once closed (its bar ran full before the placement loaded) it has no fragment manager left to ask.
    override fun dismiss() {
        // A normal dismiss runs only when the dialog is resumed and the parent manager has not
        // saved state; in every other case the state-loss variant is used, which avoids the
        // exception thrown when committing after onSaveInstanceState.
        if (this@LoadingPaywallDialog.isResumed && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // framework.
        binding = ActivitySelnodexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onCloseClick = SwitchLambda(this, 19)

        // The guard sits after onCloseClick is built but before the animator is created, so only
        // the first onViewCreated since the last onDestroyView starts the animation.
        if (animationStarted) return
        animationStarted = true
        val config = com.github.selnodex.SelnodexManager.viewConfig
        val progressBar = binding.progressBar
        val updateCallback = SwitchLambda(onCloseClick, 20)
        // With 5000 ms and a linear interpolator each step takes 50 ms; for example, the value is
        // 50 at 2500 ms.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            addUpdateListener(a0_2(1, progressBar, updateCallback))
            start()
        }

        binding.lottieAnimation.setAnimation(
            config?.progressAnimation ?: R.raw.loading_anim
        )
        with(binding.lottieAnimation) {
            playAnimation()
            // The value -1 means infinite repeat, so the loading animation loops until the view is
            // destroyed.
            repeatCount = -1
        }
        binding.centerText.text =
            requireActivity().getString(config?.progressText ?: string.adh_app_is_launching)
        binding.background.setImageResource(
            config?.progressViewBackground ?: R.drawable.bg_loading
        )

        u_2.s(binding.content)
        binding.designCrashButtonClose.setOnClickListener(ActionClickListener(3, this, onCloseClick))
    }

    override fun onDestroyView() {
        // Cancelling stops update callbacks from writing to the destroyed view's progress bar, and
        // clearing the flag lets the next view start fresh.
        progressAnimator?.cancel()
        progressAnimator = null
        animationStarted = false
        super.onDestroyView()
    }
}
