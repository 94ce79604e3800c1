/*
 * Shows one review card. newInstance copies a ReviewItem's image, name and text resource ids into
 * the arguments bundle. onViewCreated reads them back under the same keys and sets them on the
 * inflated views. Keeping only ids in the arguments lets the fragment be recreated without the
 * ReviewItem itself.
 */
package mt.driving.satelliteview.maps.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mt.driving.satelliteview.maps.databinding.FragmentReviewPagerBinding
import mt.driving.satelliteview.maps.ui.adapters.ReviewItem

class ReviewPagerFragment: Fragment() {

    /**
     * Assigned in onCreateView; the views are only used after that, in onViewCreated.
     */
    private lateinit var binding: FragmentReviewPagerBinding

    companion object {
        fun newInstance(review: ReviewItem) = ReviewPagerFragment().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in onViewCreated; a key that does not match
                // reads as 0.
                putInt("imageRes", review.imageRes)
                putInt("nameRes", review.nameRes)
                putInt("textRes", review.textRes)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the views keep what the layout declares.
        arguments?.let {
            binding.apply {
                image.setImageResource(it.getInt("imageRes"))
                name.setText(it.getInt("nameRes"))
                text.setText(it.getInt("textRes"))
            }
        }
    }
}
