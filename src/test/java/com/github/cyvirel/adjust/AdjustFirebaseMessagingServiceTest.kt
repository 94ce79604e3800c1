package com.github.cyvirel.adjust

import android.os.Looper
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = base.BaseApplication::class)
class AdjustFirebaseMessagingServiceTest {

    @Test
    fun pushServiceHandsThePushTokenToAdjustAndSkipsABlankNewToken() {
        val service = Robolectric.buildService(AdjustFirebaseMessagingService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        val token = FirebaseMessaging.getInstance().token.result
        assertNotNull(token)
        assertEquals(token, Adjust.pushToken)

        service.onNewToken("refreshed-token")
        assertEquals("refreshed-token", Adjust.pushToken)
        service.onNewToken("  ")
        assertEquals("refreshed-token", Adjust.pushToken)
    }
}
