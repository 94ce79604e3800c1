package com.unity3d.services.ads.gmascar.managers

import android.app.Activity
import android.os.Build
import android.util.Log
import android.widget.TextView

import androidx.media3.ui.PlayerView
import androidx.room.util.performBlocking

import viewfilter.ViewVisibility

import database.NearestRadarPoisQuery

import mt.driving.satelliteview.maps.data.database.AppDatabase
import database.RadarPoiDao_Impl
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector

import billing.AdEvents

import entity.RadarPoint

import viewutil.ActiveViewFinder

import insets.WindowInsetsHelper

import viewtracking.ConsentCallback
import viewtracking.ViewCollector
import viewtracking.ViewRecorder
import viewtracking.ViewRegistry

import guard.SafeCallGuard

import app.systemui.SystemUiCallback
import app.systemui.ThemeMode

import mt.driving.satelliteview.maps.services.RadarService
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.fragments.ai.AIAssistantFragment

import selection.SelectionController
import selection.SelectionDialog

import screen.ScreenController
import screen.ScreenAction
import screenhost.ScreenHost

import requests.RequestCallback
import requests.RequestHelper

import playback.PlaybackController
import playback.PlaybackSession

import recreate.ActivityRestarter
import recreate.ActivityTracker

import tasks.PostedTask

class DispatchRunnable(
	val target: Any,
	val kind: Int,
) : Runnable {

	override fun run() {
		when (kind) {
			0 -> BiddingBaseManager.c(target as BiddingBaseManager)
			1 -> ShowOperationState.a(target as ShowOperationState)
			2 -> BannerView.a(target as BannerView)
			3 -> ScarBannerContainer.a(target as ScarBannerContainer)
			4 -> VungleInitializer.b(target as VungleInitializer)
			5 -> BaseAdLoader.a(target as BaseAdLoader)
			6 -> OMInjector.a(target as OMInjector)
			7 -> UnclosedAdDetector.c(target as UnclosedAdDetector)
			8 -> {
				val service = target as RadarService
				try {
					val db = AppDatabase.getInstance(service)
					val dao = db?.radarPoiDao()

					if (dao == null) {
						Log.e("RadarService", "RadarDao is null")
						return
					}

					val points = performBlocking(
						(dao as RadarPoiDao_Impl).database,
						true,
						false,
						NearestRadarPoisQuery(
							service.currentLocation!!.longitude,
							service.currentLocation!!.latitude
						)
					) as List<RadarPoint>

					Log.d("RadarService", "Found ${points.size} nearest points")

					if (points.isNotEmpty()) {
						val sorted = AdEvents.sortByDistance(service.currentLocation!!, points)
						Log.d("RadarService", "Sorted list size: ${sorted.size}")

						val listener = service.radarListener
						if (listener != null) {
							listener.onRadarListChange(sorted, points)
						} else {
							Log.d("RadarService", "Listener is null, skipping UI update")
						}
					} else {
						Log.d("RadarService", "No nearest points found")
						service.radarListener?.onRadarListChange(emptyList(), emptyList())
					}
				} catch (e: Exception) {
					Log.e("RadarService", "Error getting nearest radars", e)
					// Safe call with null check
					service.radarListener?.onRadarListChange(emptyList(), emptyList())
				}
			}
			9 -> {
				val callback = target as ConsentCallback
				if (!SafeCallGuard.isBlocked(ConsentCallback::class.java)) {
					try {
						val activityRef = callback.activityRef
						val rootView = ActiveViewFinder.findRootView(activityRef.get() as Activity?)
						val activity = activityRef.get() as Activity?
						if (rootView != null && activity != null) {
							for (view in ViewCollector.collectViews(rootView)) {
								if (ViewVisibility.isExcluded(view)) {
									continue
								}
								val text = ViewCollector.textOf(view)
								if (text.length > 0 && text.length <= 300) {
									ViewRegistry.trackedViews
									ViewRecorder.attach(view, rootView, activity.localClassName)
								}
							}
						}
					} catch (e: Exception) {
						// ignored
					} catch (t: Throwable) {
						SafeCallGuard.handleThrowable(ConsentCallback::class.java, t)
					}
				}
			}
			10 -> {
				val activity = target as MainActivity
				val callback = SystemUiCallback()
				val mode = ThemeMode.LIGHT
				WindowInsetsHelper.applyStatusBarStyle(activity, callback, mode)
				WindowInsetsHelper.applyNavigationBarStyle(activity, SystemUiCallback(), mode)
			}
			11 -> AIAssistantFragment.updateTextView(target as TextView)
			12 -> {
				val controller = target as ScreenController
				val state = controller.state
				val action = ScreenAction(controller, 3)
				(state as ScreenHost).post(action)
			}
			13 -> {
				val helper = target as RequestHelper
				helper.dispatch(helper.currentState(), 1028, RequestCallback(25))
				helper.callbacks.release()
			}
			14 -> (target as SelectionController).setActive(false)
			15 -> (target as SelectionDialog).refresh()
			16 -> (target as PlayerView).invalidate()
			17 -> {
				val controller = target as PlaybackController
				if (controller.idleTimeMs >= 300000L) {
					(controller.sessionHolder.value as PlaybackSession).expired = true
					controller.idleTimeMs = 0L
				}
			}
		    else -> {
				val activity = target as Activity
				if (!activity.isFinishing) {
					val handler = ActivityRestarter.mainHandler
					val relaunchMethod = ActivityRestarter.requestRelaunchMethod
					val sdk = Build.VERSION.SDK_INT
					if (sdk >= 28) {
						activity.recreate()
					} else {
						if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
							(ActivityRestarter.stopMethod != null || ActivityRestarter.stopMethodLegacy != null)
						) {
							try {
								val token = ActivityRestarter.tokenField.get(activity)
								if (token != null) {
									val mainThread = ActivityRestarter.mainThreadField.get(activity)
									if (mainThread != null) {
										val application = activity.application
										val tracker = ActivityTracker(activity)
										application.registerActivityLifecycleCallbacks(tracker)
										handler.post(PostedTask(25, tracker, token))
										// API 26 and 27 relaunch through reflection, others recreate directly
										val isOreo = sdk == 26 || sdk == 27
										try {
											if (isOreo) {
												relaunchMethod.invoke(
													mainThread,
													token,
													null,
													null,
													0,
													false,
													null,
													null,
													false,
													false
												)
											} else {
												activity.recreate()
											}
										} finally {
											handler.post(PostedTask(26, application, tracker))
										}
										return
									}
								}
							} catch (t: Throwable) {
								// falls back to a plain recreate below
							}
						}
						activity.recreate()
					}
				}
			}
		}
	}
}
