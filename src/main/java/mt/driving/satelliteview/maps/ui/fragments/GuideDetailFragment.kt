/*
 * Shows one guide entry from the navigation args and uses it to set the activity title, the image
 * and both texts. Nothing is set when the data is null.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.MainModelResources
import mt.driving.satelliteview.maps.databinding.FragmentGuideDetailBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity

class GuideDetailFragment : CommonFragment<FragmentGuideDetailBinding>(FragmentGuideDetailBinding::inflate) {

    private val args by navArgs<GuideDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // A factoredId above 2000 selects the tire maintenance title, and any other value
            // selects the preparation guide title. For example, 2001 gives the first and 2000
            // gives the second.
            args.data?.let {
                (activity as? MainActivity)?.setTitle(if (it.factoredId > 2000) R.string.tire_maintenance else R.string.prep_guide_home)
                image.setImageResource(MainModelResources.getImage(it.factoredId))
                titleTV.setText(it.title)
                textTV.setText(it.text)
            }
        }
    }

    /**
     * Applies the same title rule to a TextView the caller supplies, and leaves it untouched when
     * the data is null.
     */
    fun setTitle(titleTV: TextView){
        args.data?.let { data ->
            titleTV.setText(if (data.factoredId > 2000) R.string.tire_maintenance else R.string.prep_guide_home)
        }
    }
}
