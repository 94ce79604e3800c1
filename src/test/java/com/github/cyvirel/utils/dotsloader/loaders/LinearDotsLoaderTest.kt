package com.github.cyvirel.utils.dotsloader.loaders

import android.view.ViewGroup
import app.config.RemoteConfig
import base.BaseApplication
import com.github.zenberix.common.CommonPermissionProvider
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.activities.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.tasks.DeferredUiTask

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LinearDotsLoaderTest {

    @Before
    fun createProvider() {
        Robolectric.setupContentProvider(CommonPermissionProvider::class.java)
    }

    @After
    fun resetSingletons() {
        RemoteConfig.instance = null
    }

    @Test
    fun onboardingDotsMoveWhileAttachedAndTurnAtTheEnds() {
        RemoteConfig.getInstance().initialize(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val loader = activity.findViewById<LinearDotsLoader>(R.id.loading)!!

        // Attached to the window, its timer moves the selected dot by itself
        val start = loader.selectedDotPos
        val end = System.currentTimeMillis() + 5000
        while (loader.selectedDotPos == start && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotEquals(start, loader.selectedDotPos)

        // Detached, the timer stops
        (loader.parent as ViewGroup).removeView(loader)
        Thread.sleep(100)
        val stopped = loader.selectedDotPos
        Thread.sleep(1200)
        assertEquals(stopped, loader.selectedDotPos)

        // Three dots: back and forth 1, 2, 3, 2, 1, 2; one way 1, 2, 3, 1
        loader.selectedDotPos = 1
        loader.forward = true
        assertEquals(listOf(2, 3, 2, 1, 2), List(5) { DeferredUiTask(loader, 0).run(); loader.selectedDotPos })
        loader.singleDirection = true
        loader.selectedDotPos = 1
        assertEquals(listOf(2, 3, 1), List(3) { DeferredUiTask(loader, 0).run(); loader.selectedDotPos })
    }
}
