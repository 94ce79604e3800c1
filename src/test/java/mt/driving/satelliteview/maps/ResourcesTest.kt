package mt.driving.satelliteview.maps

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    private val bindingPackages = listOf(
        "mt.driving.satelliteview.maps", "com.github.cyvirel.applovin", "com.github.cyvirel.base",
        "com.github.cyvirel.core", "com.github.cyvirel.design.mortosbaa", "com.github.cyvirel.prinerel",
        "com.github.cyvirel.utils", "com.github.selnodex"
    )

    // Layouts whose android:name fragment needs a fragment host and classes not built yet.
    private val needsFragmentHost = setOf(
        "activity_main", // NavHostFragment inflates app_nav_graph (argument types MainModel, LocationEntity)
        "fragment_satellite_view" // SupportMapFragment
    )

    private fun bindingClass(layout: String): Class<*>? {
        val simple = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        return bindingPackages.firstNotNullOfOrNull {
            runCatching { Class.forName("$it.databinding.$simple") }.getOrNull()
        }
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.Theme_DrivingInstructor
        )
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            if (field.name in needsFragmentHost) continue
            val binding = bindingClass(field.name) ?: continue
            try {
                val result = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                assertNotNull(binding.getMethod("getRoot").invoke(result))
                inflated++
            } catch (e: Throwable) {
                failures += "${field.name}: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("only $inflated layouts inflated", inflated >= 80)
    }

    @Test
    fun pinnedIdsKeepTheFirstCommitsValues() {
        assertEquals(0x7f0d0098, R.layout.fragment_smart_driving_tools)
        assertEquals(0x7f080192, R.drawable.di_ic_settings)
        assertEquals(0x7f140066, R.string.adh_prinerel_gdpr_dialog_text)
        assertEquals(0x7f0a03d9, R.id.nav_host_fragment)
        assertEquals(0x7f110001, R.xml.app_nav_graph)
    }
}
