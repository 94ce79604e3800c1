package app.dispatch

import androidx.lifecycle.b0

import builtins.SerializerExtensions

import callbacks.ValueCallback

import collect.SetAccumulator

import com.selnodex.Selnodex
import com.mikepenz.aboutlibraries.entity.Funding

import core.KotlinUnit

import db.Trip

import descriptors.DescriptorBuilder

import jsonelements.DeferredDescriptor

import kotlinx.serialization.json.JsonObject

import logutil.AppLog

import lookup.AppVersionProvider

import mt.driving.satelliteview.maps.data.database.entity.LocationEntity

import navigation.NavDestination

import org.json.JSONObject

import platform.TypeChecks

import saveable.RestoredValuesRegistry

import serializers.BaseTypeSerializer
import serializers.InterfaceSerializer

import sqlite.DbConnection
import sqlite.DbStatement

import types.TypeReference

import viewmodel.ViewModelExtras

class MappingAction(val kind: Int) : ValueCallback {

  constructor(serializer: BaseTypeSerializer) : this(13)

  override fun invoke(input: Any?): Any? = when (kind) {
      0 -> SavedStateViewModel(b0.b(input as ViewModelExtras))
      1 -> (input as NavDestination).parent?.takeIf { it.graphInfo.startDestinationId == input.info.id }
      2 -> (input as NavDestination).parent?.takeIf { it.graphInfo.startDestinationId == input.info.id }
      3 -> (input as NavDestination).info.id
      4 -> (input as Char) == '-'
      5 -> (input as Char) == '-'
      6 -> (input as Char).let { it == 'T' || it == 't' }
      7 -> (input as Char) == ':'
      8 -> (input as Char) == ':'
      9 -> (input as Char) in '0'..'9'
      10 -> (input as Map.Entry<*, *>).let { "${it.key}: ${it.value}" }
      11 -> RestoredValuesRegistry(input as Map<*, *>)
      12 -> input
      13 -> {
        val builder = input as DescriptorBuilder
        builder.annotations = emptyList()
        KotlinUnit.INSTANCE
      }
      14 -> {
        val type = input as TypeReference
        AppVersionProvider.findSerializer(type)
            ?: if (TypeChecks.isPolymorphic(type)) InterfaceSerializer(type) else null
      }
      15 -> {
        val type = input as TypeReference
        val serializer = AppVersionProvider.findSerializer(type)
            ?: if (TypeChecks.isPolymorphic(type)) InterfaceSerializer(type) else null
        serializer?.let { SerializerExtensions.nullable(it) }
      }
      16 -> Funding((input as JSONObject).getString("platform"), input.getString("url"))
      17 -> {
        val builder = input as DescriptorBuilder
        DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(ServiceProvider(12)))
        DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(ServiceProvider(13)))
        DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(ServiceProvider(14)))
        DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(ServiceProvider(15)))
        DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(ServiceProvider(16)))
        KotlinUnit.INSTANCE
      }
      18 -> JsonObject.b(input as Map.Entry<*, *>)
      // Notifies every registered observer while holding the snapshot lock.
      19 -> {
        synchronized(androidx.compose.runtime.snapshots.n_2.c) {
          val observers = androidx.compose.runtime.snapshots.n_2.i
          val size = (observers as Collection<*>).size
          for (index in 0 until size) {
            ((observers as List<*>)[index] as ValueCallback).invoke(input)
          }
        }
        KotlinUnit.INSTANCE
      }
      20 -> {
        input as androidx.compose.runtime.snapshots.l_2
        val emptyObserver: MappingAction = androidx.compose.runtime.snapshots.n_2.a
        KotlinUnit.INSTANCE
      }
      21 -> {
        (input as DbStatement).step()
      }
      22 -> {
        val _watermarkTypeList = SetAccumulator()
        while ((input as DbStatement).step()) {
          val id = input.getLong(0)
          _watermarkTypeList.add(id.toInt())
        }
        _watermarkTypeList.build()
      }
      23 -> {
        val _stmt = (input as DbConnection).prepare("SELECT DISTINCT countryCode FROM dg_questions_table")
        try {
          val _result = ArrayList<String>()
          while (_stmt.step()) {
            val _item: String
            _item = _stmt.getText(0)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      24 -> {
        val _stmt = (input as DbConnection).prepare("SELECT * FROM LocationEntity")
        try {
          val _columnIndexOfId = androidx.room.util.a_2.g(_stmt, "id")
          val _columnIndexOfAddress = androidx.room.util.a_2.g(_stmt, "address")
          val _columnIndexOfLatitude = androidx.room.util.a_2.g(_stmt, "latitude")
          val _columnIndexOfLongitude = androidx.room.util.a_2.g(_stmt, "longitude")
          val _result = ArrayList<LocationEntity>()
          while (_stmt.step()) {
            val _item: LocationEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            _item = LocationEntity(_tmpId,_tmpAddress,_tmpLatitude,_tmpLongitude)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      25 -> {
        val _stmt = (input as DbConnection).prepare("SELECT DISTINCT countryCode FROM dg_sign_table")
        try {
          val _result = ArrayList<String>()
          while (_stmt.step()) {
            val _item: String
            _item = _stmt.getText(0)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      26 -> {
        val _stmt = (input as DbConnection).prepare("SELECT * FROM TripEntity")
        try {
          val _columnIndexOfId = androidx.room.util.a_2.g(_stmt, "id")
          val _columnIndexOfStartDate = androidx.room.util.a_2.g(_stmt, "startDate")
          val _columnIndexOfEndDate = androidx.room.util.a_2.g(_stmt, "endDate")
          val _columnIndexOfMaxSpeed = androidx.room.util.a_2.g(_stmt, "maxSpeed")
          val _columnIndexOfDistance = androidx.room.util.a_2.g(_stmt, "distance")
          val _result = ArrayList<Trip>()
          while (_stmt.step()) {
            val _item: Trip
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpStartDate: Long?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
            }
            val _tmpEndDate: Long?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
            }
            val _tmpMaxSpeed: Double?
            if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
              _tmpMaxSpeed = null
            } else {
              _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed)
            }
            val _tmpDistance: Double?
            if (_stmt.isNull(_columnIndexOfDistance)) {
              _tmpDistance = null
            } else {
              _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
            }
            _item =
                Trip(_tmpId,_tmpStartDate,_tmpEndDate,_tmpMaxSpeed,_tmpDistance)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      27 -> {
        input as Boolean
        KotlinUnit.INSTANCE
      }
      28 -> {
        val instanceId = input as String?
        AppLog.debug("ADH_SelnodexHelper", "Firebase app instance ID: " + instanceId)
        if (instanceId != null) {
          Selnodex.setIntegrationIdentifier("firebase_app_instance_id", instanceId, com.facebook.appevents.n_2(5))
        }
        KotlinUnit.INSTANCE
      }
      else -> {
        input as Boolean
        AppLog.debug("ADH_SelnodexManager", "fetchProductsOnly: Profile synced successfully")
        KotlinUnit.INSTANCE
      }
  }
}
