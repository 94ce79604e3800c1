/*
 * A Runnable whose kind picks the job, and only kind 8 does anything. It treats target as a
 * RadarService, queries the database for the radar points nearest the service's current location,
 * sorts them by distance and hands both lists to the service listener. Any exception, including a
 * null current location hitting the !! operators, is logged, and the listener gets two empty lists
 * instead.
 */
package com.unity3d.services.ads.gmascar.managers

import android.util.Log

import androidx.room.util.performBlocking

import database.NearestRadarPoisQuery
import database.RadarPoiDao_Impl

import mt.driving.satelliteview.maps.data.database.AppDatabase

import billing.AdEvents

import entity.RadarPoint

import mt.driving.satelliteview.maps.services.RadarService

class DispatchRunnable(
	val target: Any,
	val kind: Int,
) : Runnable {

	override fun run() {
		when (kind) {
			8 -> {
				val service = target as RadarService
				try {
					val db = AppDatabase.getInstance(service)
					val dao = db?.radarPoiDao()

					if (dao == null) {
						Log.e("RadarService", "RadarDao is null")
						return
					}

					// The query takes longitude first, then latitude, and the cast assumes the DAO
					// is the generated RadarPoiDao_Impl.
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

						val listener = service.listener
						if (listener != null) {
							// The listener receives the sorted list first and the list in raw
							// query order second.
							listener.onRadarListChange(sorted, points)
						} else {
							Log.d("RadarService", "Listener is null, skipping UI update")
						}
					} else {
						Log.d("RadarService", "No nearest points found")
						service.listener?.onRadarListChange(emptyList(), emptyList())
					}
				} catch (e: Exception) {
					Log.e("RadarService", "Error getting nearest radars", e)
					// Safe call with null check
					service.listener?.onRadarListChange(emptyList(), emptyList())
				}
			}
		}
	}
}
