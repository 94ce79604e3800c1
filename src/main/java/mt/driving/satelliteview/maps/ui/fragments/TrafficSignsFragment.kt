/*
 * Loads the traffic signs for the country code from the navigation arguments out of the local
 * database, using an IO coroutine tied to the view lifecycle. It then switches to the main thread
 * and passes the list to showSignList. showSignList hands the recycler view, the row inflater, the
 * list and two callbacks to an external helper. bindSignItem fills a row with a Glide-loaded
 * image, a name and a description, and showSignDetail opens a SignDetailDialog for a clicked sign.
 * Separately, a native ad request is issued when an activity and an ad container both exist.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.lifecycle.ConsentUiHelper
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.models.TrafficSign
import mt.driving.satelliteview.maps.databinding.FragmentTrafficSignsBinding
import mt.driving.satelliteview.maps.databinding.ItemTrafficSignBinding
import mt.driving.satelliteview.maps.ui.dialogs.SignDetailDialog
import nativead.NativeAdRequest
import nativead.NativeAdType

class TrafficSignsFragment : CommonFragment<FragmentTrafficSignsBinding>(
    FragmentTrafficSignsBinding::inflate
) {

    companion object {

        private fun showSignList(binding: RecyclerView, signs: List<TrafficSign>?) {
            // A null or empty list never reaches the helper, so the recycler view stays as the
            // layout left it.
            if (!signs.isNullOrEmpty()) {
                com.facebook.appevents.k_2.y(
                    binding,
                    ItemTrafficSignBinding::inflate,
                    { itemBinding: ItemTrafficSignBinding, item: TrafficSign, position: Int ->
                        bindSignItem(itemBinding, item, position)
                    },
                    signs,
                    { sign: TrafficSign, position: Int, view: View ->
                        showSignDetail(sign, position, view)
                    }
                )
            }
        }


        private fun bindSignItem(binding: ItemTrafficSignBinding, sign: TrafficSign, position: Int) {
            with(binding) {
                val context = root.context
                // fitCenter scales the image to fit inside the view while keeping its aspect
                // ratio.
                Glide.with(context).load(sign.imageUrl).fitCenter().into(image)
                nameTV.text = sign.name
                descriptionTV.text = sign.description
            }
        }

        private fun showSignDetail(sign: TrafficSign, position: Int, view: View) {
            // Uses the activity held by ConsentUiHelper first, then one resolved from the clicked
            // view's context, and throws if neither yields an activity; position is not used.
            val activity = ConsentUiHelper.currentActivity?.get()
                ?: ConsentUiHelper.findActivity(view.context)
                ?: throw IllegalStateException("No foreground activity available. Use getActivity { } to wait for one.")
            SignDetailDialog(activity, sign).show()
        }


    }
    /**
     * countryCode is the only filter on the sign query.
     */
    private val args: TrafficSignsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView?.apply {
            val context = context
            val countryCode = args.countryCode
            val onSignsLoaded: (List<TrafficSign>?) -> Unit = { signs -> showSignList(this, signs) }
            val dao = mt.driving.satelliteview.maps.data.database.AppDatabase.getInstance(context)?.signDao()
            if (dao != null) {
                // The coroutine is cancelled when the fragment's view is destroyed, so the
                // callback cannot touch a dead RecyclerView; a null database or dao skips loading
                // entirely.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val signs = dao.getSignsByCountry(countryCode)
                    // The RecyclerView must be updated on the main thread, so the list is
                    // delivered only after this switch.
                    withContext(Dispatchers.Main) { onSignsLoaded(signs) }
                }
            }
        }

        // The ad is requested only when the fragment is attached to an activity and the layout has
        // a native container.
        activity?.let { fragmentActivity ->
            binding.nativeContainer?.let { nativeContainer ->
                NativeAdManager(fragmentActivity).loadNativeAd(
                    NativeAdRequest(fragmentActivity, nativeContainer, NativeAdType.NATIVE_120),
                    true
                )
            }
        }
    }
}
