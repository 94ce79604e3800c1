package mt.driving.satelliteview.maps.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.r_2;

import enums.EntryList;
import mt.driving.satelliteview.maps.ui.fragments.onboarding.ReviewPagerFragment;
import pager.FragmentPageAdapter;

public final class ReviewPagerAdapter extends FragmentPageAdapter {
    @Override
    public Fragment createFragment(int i) {
        ReviewPagerFragment.Companion companion = ReviewPagerFragment.Companion;
        EntryList entries = ReviewItem.getEntries();
        int size = i % ReviewItem.getEntries().size();
        return companion.newInstance((ReviewItem) entries.get(size));
    }

    @Override
    public int getItemCount() {
        return ReviewItem.getEntries().size() * 30;
    }

    public ReviewPagerAdapter(e0_2 fragmentManager, r_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
