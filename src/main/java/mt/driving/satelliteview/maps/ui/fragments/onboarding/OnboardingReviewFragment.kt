/*
 * Runs the onboarding review screen. After the pager is first laid out, it gets a
 * ReviewPagerAdapter and a page transformer that stacks the cards. A main-thread Handler loop then
 * advances one review every 2250 ms until the last one is shown. Separately, startStages drives a
 * three-second progress bar from 0 to 100, and stopCountDown cancels it. onDestroyView drops the
 * Handler's pending posts so the loop stops with the view.
 */
package mt.driving.satelliteview.maps.ui.fragments.onboarding

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.atomic.AtomicReference
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentOnboardingReviewBinding
import mt.driving.satelliteview.maps.ui.adapters.ReviewItem
import mt.driving.satelliteview.maps.ui.adapters.ReviewPagerAdapter

class OnboardingReviewFragment: Fragment() {

    private lateinit var binding: FragmentOnboardingReviewBinding
    /**
     * Holds the running timer so that a later startStages or stopCountDown can cancel it.
     */
    private var countdown: CountDownTimer? = null
    /**
     * Bound to the main looper, so the delayed page changes run on the UI thread where the pager
     * may be touched.
     */
    private val reviewHandler = Handler(Looper.getMainLooper())

    // Scrolls to the given item by fake dragging, so the duration can be controlled
    private fun ViewPager2.setCurrentItemDuration(
        item: Int,
        duration: Long = 600
    ) {
        // One page width in pixels, negated for right-to-left layouts so the drag runs the right
        // way.
        val scrollPosition =
            width * if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
        // Animates from 0 to a third of the distance to the target; e.g. with width 1080, moving
        // from item 0 to 1 animates to 360.
        ValueAnimator.ofInt(0, scrollPosition * (item - currentItem) / 3).apply {
            var previousValue = 0
            addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                // Each frame drags only by the change since the last frame; the minus sign makes a
                // growing value drag toward later pages.
                this@setCurrentItemDuration.fakeDragBy(-(currentValue - previousValue).toFloat())
                previousValue = currentValue
            }
            addListener(object : Animator.AnimatorListener {
                // Left empty because Animator still calls onAnimationEnd after a cancel, so the
                // fake drag ends either way.
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    this@setCurrentItemDuration.endFakeDrag()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // beginFakeDrag must run before any fakeDragBy call, which is why it runs here
                    // and not in the update listener.
                    this@setCurrentItemDuration.beginFakeDrag()
                }
            })
            interpolator = AccelerateInterpolator()
            setDuration(duration)
        }.start()
    }

    private fun showNextReview() {
        binding.apply {
            // Stops once the pager is on the last ReviewItem; with 5 entries, index 4 is greater
            // than 3, so no further post is made.
            if (pager.currentItem > ReviewItem.entries.size - 2) return
            reviewHandler
                .postDelayed({
                    binding.apply {
                        pager.setCurrentItem(pager.currentItem + 1, true)
                        showNextReview()
                    }
                }, 2250)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops every pending post before the view goes, so a queued step never runs against a
        // destroyed view.
        reviewHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            progress.apply {
                setHorizontal(true)
                setTextVisible(false)
                setTrackColor(R.color.onboarding_track_color)
                setIndicatorColor(R.color.onboarding_indicator_color)
            }
        }
        // Deferred with post so the pager is attached before its adapter and inner RecyclerView
        // are set up.
        binding.pager.post {
            with(binding.pager) {
                adapter = ReviewPagerAdapter(childFragmentManager, lifecycle)
                // Keeps up to 20 pages on each side built, so the pages stacked behind the current
                // one already exist to be drawn.
                offscreenPageLimit = 20
                clipToPadding = false
                // Clipping is turned off here and on the inner RecyclerView so that shifted,
                // scaled and rotated pages can draw outside their bounds.
                clipChildren = false
                (getChildAt(0) as RecyclerView).apply {
                    clipToPadding = false
                    clipChildren = false
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
                // Starts the auto-advance loop once the adapter is set.
                showNextReview()
                doOnLayout {
                    // 12 dp converted to pixels with the system density; e.g. 24 px at density
                    // 2.0.
                    val pageMargin = (12 * Resources.getSystem().displayMetrics.density).toInt()
                    // The pager's width, used as the shift that cancels a page's own sideways
                    // offset.
                    val overlapPx = it.measuredWidth
                    setPageTransformer(CompositePageTransformer().apply {
                        addTransformer(MarginPageTransformer(pageMargin))
                        // Stacks the following pages behind the current one, shrunk and tilted
                        addTransformer { page, position ->
                            if (position >= 0f) {
                                // At position 1, a shift of minus one width puts the next page
                                // back under the current one; translationZ -1 draws it below, and
                                // the scale of 0.8 shrinks it.
                                page.translationX = overlapPx * -position
                                page.translationZ = -position
                                val scale = 1f - 0.2f * position
                                page.scaleY = scale
                                page.scaleX = scale
                                page.alpha = 1f
                                if (position < 1f) {
                                    // Pages between positions 0 and 1 are moved down, e.g. 100 px
                                    // at 0.5, reaching 200 px at 0.
                                    page.translationY = (1 - position) * 200
                                }
                            } else {
                                // Pages leaving on the left are pushed the other way; e.g.
                                // position -0.5 gives plus one width.
                                page.translationX = -2 * position * overlapPx
                            }
                            page.pivotX = page.width * 0.5f
                            page.pivotY = page.height * 0.5f
                            // Tilts 10 degrees at position 0, changing to -2 degrees at position
                            // 1, about the page centre set above.
                            page.rotation = -position * 12f + 10f
                        }
                    })
                }
            }
        }
    }

    fun startStages(){
        // Cancels any running timer first, so two timers never write to the progress views at
        // once.
        stopCountDown()
        countdown = object : CountDownTimer(3000, 10) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Dividing elapsed milliseconds by 30 maps 3000 ms onto 0 to 100; e.g. 1500 ms
                // left gives 50, shown as "%50".
                with((3000-millisUntilFinished).toInt() /30){
                    binding.progress.progress = this
                    binding.progressText.text = "%$this"
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Set explicitly because the last tick need not land on exactly 3000 ms elapsed.
                binding.progress.progress = 100
                binding.progressText.text = "%100"
            }

        }
        countdown?.start()
    }

    fun stopCountDown() {
        countdown?.let {
            it.cancel()
        }
    }

    companion object {
        // The update step of setCurrentItemDuration: drags the pager by the change since the last frame
        fun invokeAnimationUpdateLambda(previousValue: AtomicReference<Int?>, pager: ViewPager2, valueAnimator: ValueAnimator) {
            val currentValue = valueAnimator.animatedValue as Int
            // The reference must hold a value before the first call, since !! throws on null.
            pager.fakeDragBy(-(currentValue - previousValue.get()!!).toFloat())
            previousValue.set(currentValue)
        }
    }
}
