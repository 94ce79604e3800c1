package mt.driving.satelliteview.maps.ui.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.interstitial.IntersLoadConfig
import com.github.cyvirel.applovin.InterstitialInters
import com.github.cyvirel.base.activities.onboarding.ClickType
import com.github.cyvirel.base.activities.onboarding.CommonOnboardingActivity
import com.github.cyvirel.base.activities.onboarding.OnboardingScenarioConfig
import com.github.cyvirel.core.interstitial.CommonBaseInters
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.LayoutOnboardingBottomBinding
import mt.driving.satelliteview.maps.ui.fragments.onboarding.OnboardingFragment
import mt.driving.satelliteview.maps.ui.fragments.onboarding.OnboardingReviewFragment

/**
 * The onboarding: three feature pages and a page of user reviews, moved on by the bottom button,
 * then MainActivity.
 */
class OnboardingActivity : CommonOnboardingActivity() {

    private lateinit var bottomBinding: LayoutOnboardingBottomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomBinding = LayoutOnboardingBottomBinding.bind(binding.bottomLayoutContainer.getChildAt(0))
        bottomBinding.button.setOnClickListener { goToNextOnboardingPage(ClickType.BUTTON) }
        repeat(viewPagerHelper.fragments.size) {
            val dot = ImageView(this)
            val padding = (4 * resources.displayMetrics.density).toInt()
            dot.setPadding(padding, 0, padding, 0)
            bottomBinding.dots.addView(dot)
        }
        updateDots(0)
    }

    override fun loadFragments(): List<Fragment> = listOf(
        OnboardingFragment.newInstance(R.drawable.onb_image_1, R.string.onb_title_1, R.string.onb_text_1),
        OnboardingFragment.newInstance(R.drawable.onb_image_2, R.string.onb_title_2, R.string.onb_text_2),
        OnboardingFragment.newInstance(R.drawable.onb_image_3, R.string.onb_title_3, R.string.onb_text_3),
        OnboardingReviewFragment()
    )

    override fun getBottomLayoutResId(): Int = R.layout.layout_onboarding_bottom

    override fun getInters(): CommonBaseInters? = InterstitialInters(this).apply {
        config = IntersLoadConfig("app_applovin_inters_zone_id", "app_tutorial_inters_enabled")
        placement = "inters_onboarding"
    }

    override fun getOnboardingScenarioConfig(): OnboardingScenarioConfig =
        OnboardingScenarioConfig(MainActivity::class.java)

    override fun onPageScrollState(state: Int) {
        // The dots follow the page once the pager has settled
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            updateDots(binding.pager.currentItem)
        }
    }

    override fun pageShowed(page: Int, canFinish: Boolean, isLastPage: Boolean) {
        updateDots(page)
        // The review page fills its progress bar while it is shown
        (viewPagerHelper.fragments[page] as? OnboardingReviewFragment)?.takeIf { it.view != null }?.startStages()
        checkButtonVisibilityAtLastPage(bottomBinding.button, bottomBinding.loading)
    }

    private fun updateDots(page: Int) {
        for (i in 0 until bottomBinding.dots.childCount) {
            (bottomBinding.dots.getChildAt(i) as ImageView).setImageResource(
                if (i == page) R.drawable.onb_dot_active else R.drawable.onb_dot_passive
            )
        }
    }
}
