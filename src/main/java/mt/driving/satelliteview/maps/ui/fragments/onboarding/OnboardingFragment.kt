/*
 * Shows one onboarding page. newInstance stores an image, title and text resource id in the
 * fragment's arguments, and onViewCreated reads them back and binds them to the inflated layout.
 * Because the page holds only those arguments, the system can rebuild it from them alone.
 */
package mt.driving.satelliteview.maps.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mt.driving.satelliteview.maps.databinding.FragmentOnboardingBinding

class OnboardingFragment: Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit property it throws if read before that.
     */
    private lateinit var binding: FragmentOnboardingBinding

    companion object{
        fun newInstance(imageRes: Int, titleRes: Int, textsRes: Int) = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putInt("imageRes", imageRes)
                putInt("titleRes", titleRes)
                // The textsRes parameter is stored under "textRes", which is the key onViewCreated
                // reads.
                putInt("textRes", textsRes)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the views keep what the layout declares; any key that is absent reads
        // as 0 from getInt.
        arguments?.let {
            val image = it.getInt("imageRes")
            binding.image.setImageResource(image)
            val title = it.getInt("titleRes")
            binding.title.setText(title)
            val text = it.getInt("textRes")
            binding.text.setText(text)
        }
    }
}
