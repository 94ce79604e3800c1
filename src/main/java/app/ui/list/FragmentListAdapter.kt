package app.ui.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import androidx.lifecycle.r_2
import pager.FragmentPageAdapter

class FragmentListAdapter(
    fragmentManager: e0_2,
    lifecycle: r_2,
    private val fragments: List<Fragment>
) : FragmentPageAdapter(fragmentManager, lifecycle) {
    /**
     * The page count always equals the size of the fragments list.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list rather than creating one, so a position always maps to
     * the same Fragment object.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
