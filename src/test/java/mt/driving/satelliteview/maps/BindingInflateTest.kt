package mt.driving.satelliteview.maps

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import mt.driving.satelliteview.maps.databinding.ItemSearchLocationBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {
    @Test
    fun layoutInflatesThroughItsBindingWithTheFirstCommitsIds() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = ItemSearchLocationBinding.inflate(inflater)
        assertEquals(0x7f0a0457, binding.root.id)
        assertEquals(R.id.location_name, binding.locationName.id)
        assertEquals(0x7f0d00af, R.layout.item_search_location)
    }
}
