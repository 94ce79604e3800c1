/*
 * Maps one input to one result, with the branch chosen by the kind given at construction, so one
 * class serves as many small functions. Each branch first casts its input to the type it expects,
 * so a wrong input throws ClassCastException before any work is done. Branches that prepare their
 * own SQLite statement close it in finally, while branches that are handed a statement leave it
 * open for the caller.
 */
package app.dispatch

import androidx.lifecycle.createSavedStateHandle

import com.selnodex.Selnodex
import com.mikepenz.aboutlibraries.entity.Funding

import entity.Trip

import logutil.AppLog

import mt.driving.satelliteview.maps.data.database.entity.LocationEntity

import androidx.navigation.NavDestination

import org.json.JSONObject

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import androidx.lifecycle.viewmodel.CreationExtras

class MappingAction(val kind: Int) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? = when (kind) {
      // createSavedStateHandle throws when the extras lack the saved-state registry owner or
      // view-model store owner it needs.
      0 -> SavedStateViewModel((input as CreationExtras).createSavedStateHandle())
      // Returns the parent only when the input is that parent's start destination: with parent
      // start 7, input id 7 gives the parent and input id 8 gives null; an input with no parent
      // also gives null.
      1 -> (input as NavDestination).parent?.takeIf { it.startDestinationId == input.id }
      2 -> (input as NavDestination).parent?.takeIf { it.startDestinationId == input.id }
      3 -> (input as NavDestination).id
      4 -> (input as Char) == '-'
      5 -> (input as Char) == '-'
      6 -> (input as Char).let { it == 'T' || it == 't' }
      7 -> (input as Char) == ':'
      8 -> (input as Char) == ':'
      // Only ASCII digits pass: '5' is true, but a full-width or Arabic-Indic digit is false,
      // unlike Char.isDigit.
      9 -> (input as Char) in '0'..'9'
      // An entry with key "a" and value 1 becomes "a: 1"; a null key or value prints as "null".
      10 -> (input as Map.Entry<*, *>).let { "${it.key}: ${it.value}" }
      12 -> input
      // getString throws JSONException when platform or url is missing.
      16 -> Funding((input as JSONObject).getString("platform"), input.getString("url"))
      // Steps once and returns whether a row came back; no column is read and the statement is not
      // closed.
      21 -> {
        (input as SQLiteStatement).step()
      }
      22 -> {
        val _watermarkTypeList = mutableSetOf<Int>()
        // Reads column 0 of every remaining row. The set drops repeats, so ids 3, 3, 5 give {3,
        // 5}, and toInt cuts each Long to Int.
        while ((input as SQLiteStatement).step()) {
          val id = input.getLong(0)
          _watermarkTypeList.add(id.toInt())
        }
        _watermarkTypeList.toSet()
      }
      23 -> {
        val _stmt = (input as SQLiteConnection).prepare("SELECT DISTINCT countryCode FROM dg_questions_table")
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
        val _stmt = (input as SQLiteConnection).prepare("SELECT * FROM LocationEntity")
        try {
          // Column positions are looked up by name once, before the loop, so a missing column
          // throws before any row is read.
          val _columnIndexOfId = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfAddress = androidx.room.util.getColumnIndexOrThrow(_stmt, "address")
          val _columnIndexOfLatitude = androidx.room.util.getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude = androidx.room.util.getColumnIndexOrThrow(_stmt, "longitude")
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
        val _stmt = (input as SQLiteConnection).prepare("SELECT DISTINCT countryCode FROM dg_sign_table")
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
        val _stmt = (input as SQLiteConnection).prepare("SELECT * FROM TripEntity")
        try {
          val _columnIndexOfId = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfStartDate = androidx.room.util.getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfEndDate = androidx.room.util.getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfMaxSpeed = androidx.room.util.getColumnIndexOrThrow(_stmt, "maxSpeed")
          val _columnIndexOfDistance = androidx.room.util.getColumnIndexOrThrow(_stmt, "distance")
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
        // Only checks that the input is a Boolean, throwing otherwise, and ignores its value.
        input as Boolean
        Unit
      }
      28 -> {
        val instanceId = input as String?
        AppLog.debug("ADH_SelnodexHelper", "Firebase app instance ID: " + instanceId)
        if (instanceId != null) {
          Selnodex.setIntegrationIdentifier("firebase_app_instance_id", instanceId, com.facebook.appevents.n_2(5))
        }
        Unit
      }
      else -> {
        // Any kind without its own branch lands here, including numbers such as 11 or 13, and the
        // input must still be a Boolean.
        input as Boolean
        AppLog.debug("ADH_SelnodexManager", "fetchProductsOnly: Profile synced successfully")
        Unit
      }
  }
}
