/*
 * Feeds a ViewPager2 with review pages. It reports many more pages than there are reviews, so the
 * short list repeats as the user swipes.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.enums.EnumEntries;
import mt.driving.satelliteview.maps.ui.fragments.onboarding.ReviewPagerFragment;

public final class ReviewPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int i) {
        ReviewPagerFragment.Companion companion = ReviewPagerFragment.Companion;
        EnumEntries entries = ReviewItem.getEntries();
        // Positions wrap with a modulo. For example, page 7 with 3 reviews gives 7 % 3 = 1, which
        // is REVIEW2.
        int size = i % ReviewItem.getEntries().size();
        return companion.newInstance((ReviewItem) entries.get(size));
    }

    @Override
    public int getItemCount() {
        // The list is repeated 30 times, so 3 reviews give 90 pages. Past the last page, swiping
        // stops.
        return ReviewItem.getEntries().size() * 30;
    }

    public ReviewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
