package ui.tasks

import jobs.ScreenshotUploadTask
import app.dispatch2.TaskRunnable
import holders.ActivityHolder
import indexing.FeatureToggle
import indexing.ViewScreenshotCallable
import indexing.ViewHierarchyIndexer
import app.ads.loader.BannerController
import app.ads.loader.BannerAd
import com.facebook.appevents.codeless.internal.ViewHierarchy
import prinerel.testsuite.ui.AdLog
import prinerel.testsuite.ui.PrineRelConfig
import prinerel.testsuite.ui.RevenueReportStore
import prinerel.testsuite.ui.UserIdentity
import com.facebook.appevents.p_2
import com.facebook.FacebookSdk
import com.github.cyvirel.utils.dotsloader.loaders.LinearDotsLoader
import impressions.ImpressionSession
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.firebase.support.AppVersionProvider
import api.ApiRequest
import api.ApiRequestType
import callbacks.ImpressionCallback
import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.M_2
import java.lang.ref.Reference
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DeferredUiTask : TimerTask {
    val action: Int
    val target: Any

    constructor(target: Any, action: Int) {
        this.action = action
        this.target = target
    }

    override fun run() {
        var index: Int = 0

        val kind = this.action
        val obj = this.target
        when (kind) {
            0 -> {
                val linearDotsLoader = obj as LinearDotsLoader
                if (linearDotsLoader.singleDirection) {
                    linearDotsLoader.selectedDotPos++
                    if (linearDotsLoader.selectedDotPos > linearDotsLoader.noOfDots) {
                        linearDotsLoader.selectedDotPos = 1
                    }
                } else if (linearDotsLoader.forward) {
                    linearDotsLoader.selectedDotPos++
                    if (linearDotsLoader.selectedDotPos == linearDotsLoader.noOfDots) {
                        linearDotsLoader.forward = !linearDotsLoader.forward
                    }
                } else {
                    linearDotsLoader.selectedDotPos--
                    if (linearDotsLoader.selectedDotPos == 1) {
                        linearDotsLoader.forward = !linearDotsLoader.forward
                    }
                }
                val appCompatActivity = p_2.C(linearDotsLoader.getContext())
                appCompatActivity?.runOnUiThread(TaskRunnable(linearDotsLoader, 10))
                return
            }

            1 -> {
                val indexer = obj as ViewHierarchyIndexer
                try {
                    val activityReference: Reference<*>? = if (!CrashShieldHandler.isObjectCrashing(
                            ViewHierarchyIndexer::class.java
                        )
                    ) {
                        try {
                            indexer.activityReference
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, ViewHierarchyIndexer::class.java)
                            null
                        }
                    } else {
                        null
                    }
                    // A missing reference ends up in the indexing-failure log below
                    val activity = activityReference!!.get() as Activity?
                    val rootView: View? = AppEventUtility.getRootView(activity)
                    if (activity != null && rootView != null) {
                        val simpleName: String = activity.javaClass.simpleName
                        val indexingEnabled = if (!CrashShieldHandler.isObjectCrashing(FeatureToggle::class.java)) {
                            try {
                                FeatureToggle.indexingEnabled.get()
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, FeatureToggle::class.java)
                                false
                            }
                        } else {
                            false
                        }
                        if (!indexingEnabled) return
                        val futureTask = FutureTask(ViewScreenshotCallable(rootView))
                        val handler: Handler? =
                            if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyIndexer::class.java)) {
                                try {
                                    indexer.handler
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, ViewHierarchyIndexer::class.java)
                                    null
                                }
                            } else {
                                null
                            }
                        handler!!.post(futureTask)
                        val serialized: String? = try {
                            futureTask.get(1L, TimeUnit.SECONDS) as String?
                        } catch (e: Exception) {
                            Log.e(ViewHierarchyIndexer.getTag(), "Failed to take screenshot.", e)
                            ""
                        }
                        val viewTree = JSONObject()
                        try {
                            viewTree.put("screenname", simpleName)
                            viewTree.put("screenshot", serialized)
                            val viewArray = JSONArray()
                            viewArray.put(ViewHierarchy.getDictionaryOfView(rootView))
                            viewTree.put("view", viewArray)
                        } catch (e: JSONException) {
                            Log.e(ViewHierarchyIndexer.getTag(), "Failed to create JSONObject")
                        }
                        val viewTreeString = viewTree.toString()
                        if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyIndexer::class.java)) {
                            try {
                                if (!CrashShieldHandler.isObjectCrashing(indexer)) {
                                    try {
                                        FacebookSdk.getExecutor().execute(
                                            ScreenshotUploadTask(
                                                22,
                                                viewTreeString,
                                                indexer
                                            )
                                        )
                                    } catch (e: Throwable) {
                                        CrashShieldHandler.handleThrowable(e, indexer)
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, ViewHierarchyIndexer::class.java)
                            }
                        }
                    }
                    return
                } catch (e: Exception) {
                    Log.e(ViewHierarchyIndexer.getTag(), "UI Component tree indexing failure!", e)
                    return
                }
            }

            2 -> {
                val activityHolder = obj as ActivityHolder<*>
                val banner = activityHolder.value as BannerController
                if (banner.state == 1 && banner.host != null) {
                    if (banner.autoLoad && banner.queueEnabled) {
                        val vector = banner.pending
                        var hasPending = false
                        val size = vector?.size ?: 0
                        if (size > 0) {
                            hasPending = true
                        }
                        if (hasPending) {
                            banner.loadNext(null)
                            return
                        }
                    }
                    banner.onLoadFailed(161, 304)
                    return
                }
                return
            }

            3 -> {
                val holder = obj as M_2
                val bannerAd = holder.a as BannerAd
                if (bannerAd.state != 2 && bannerAd.host != null) {
                    bannerAd.errorCode = 304
                    bannerAd.loadNext(null)
                    bannerAd.finish(null)
                }
                return
            }

            else -> {
                val impressionSession = obj as ImpressionSession
                impressionSession.scheduled = false
                if (impressionSession.sending) {
                    impressionSession.scheduleNext()
                    return
                }
                try {
                    impressionSession.sending = true
                    val storedRevenueReportsArray =
                        RevenueReportStore.getInstance().getReports()
                    val sb = StringBuilder()
                    if (storedRevenueReportsArray.length() > 0) {
                        impressionSession.lastSendTime = System.currentTimeMillis()
                        index = 0
                        while (index < storedRevenueReportsArray.length()) {
                            sb.append(storedRevenueReportsArray.getString(index))
                            sb.append(",")
                            index++
                        }
                        val userId = UserIdentity.getInstance().getUserId()
                        PrineRelConfig.getInstance().refresh()
                        val appVersion =
                            AppVersionProvider.getAppVersion()
                        PrineRelConfig.getInstance().refresh()
                        val source =
                            impressionSession.sourceVersion
                        val sourceName = impressionSession.sourceName()
                        val country = RevenueReportStore.getInstance().getCountry()
                        val malData: String = if (sb.length > 0) {
                            sb.substring(0, sb.length - 1)
                        } else {
                            ""
                        }
                        val jsonData = String.format(
                            "{\"User\":\"%s\",\"AppVersion\":\"%s\",\"SDKVersion\":\"%s\",\"SourceVersion\":\"%s\",\"Source\":\"%s\",\"Country\":\"%s\",\"RevenueReports\":[%s]}",
                            userId,
                            appVersion,
                            "3.2.4",
                            source,
                            sourceName,
                            country,
                            malData
                        )
                        val builder = StringBuilder()
                        builder.append(impressionSession.sourceName())
                        builder.append(" Impression sendImpression Data : ")
                        builder.append(jsonData)
                        AdLog.e(builder.toString())
                        val apiRequest = ApiRequest(
                            ApiRequestType.SEND_REV_SHARE_IMPRESSION,
                            "",
                            ImpressionCallback(false, impressionSession, jsonData)
                        )
                        apiRequest.execute(arrayOf(jsonData))
                        return
                    }
                    RevenueReportStore.getInstance().clearReports()
                    impressionSession.sending = false
                    return
                } catch (e: IllegalStateException) {
                    impressionSession.sending = false
                    impressionSession.scheduleNext()
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    impressionSession.sending = false
                    impressionSession.scheduleNext()
                    return
                }
            }
        }
    }
}
