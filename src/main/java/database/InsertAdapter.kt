package database

import androidx.room.d_2
import com.google.gson.Gson
import db.RadarPoint
import db.Trip
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.models.TrafficSign

class `InsertAdapter` : d_2 {
  // 0 TestQuestion, 1 MainModel, 2 LocationEntity, 3 RadarPoint, 4 TrafficSign, otherwise Trip.
  @JvmField
  val kind: Int

  constructor(kind: Int) : super() {
    this.kind = kind
  }

  constructor(owner: Any?, kind: Int) : super() {
    this.kind = kind
  }

  override fun a(statement: J2.c_2, entity: Any?) {
    when (kind) {
      0 -> {
        val question = entity as TestQuestion
        statement.h(1, question.id)
        statement.h(2, question.question)
        val _tmp = Gson().toJson(question.options)
        statement.h(3, _tmp)
        statement.h(4, question.countryCode)
        statement.h(5, question.examId)
        val _tmpImageFile = question.imageFile
        if (_tmpImageFile == null) {
          statement.g(6)
        } else {
          statement.h(6, _tmpImageFile)
        }
      }
      1 -> {
        val model = entity as MainModel
        statement.c(1, model.id.toLong())
        statement.c(2, model.typeId.toLong())
        statement.c(3, model.factoredId.toLong())
        val titleMap = model.titleMap
        val _tmp: String? = if (titleMap == null) null else Gson().toJson(titleMap)
        if (_tmp == null) {
          statement.g(4)
        } else {
          statement.h(4, _tmp)
        }
        val textMap = model.textMap
        val _tmp_1: String? = if (textMap == null) null else Gson().toJson(textMap)
        if (_tmp_1 == null) {
          statement.g(5)
        } else {
          statement.h(5, _tmp_1)
        }
        val categoryId = model.categoryId
        if (categoryId == null) {
          statement.g(6)
        } else {
          statement.c(6, categoryId.toLong())
        }
        val subcategoryId = model.subcategoryId
        if (subcategoryId == null) {
          statement.g(7)
        } else {
          statement.c(7, subcategoryId.toLong())
        }
        val solution = model.solution
        val _tmp_2: String? = if (solution == null) null else Gson().toJson(solution)
        if (_tmp_2 == null) {
          statement.g(8)
        } else {
          statement.h(8, _tmp_2)
        }
      }
      2 -> {
        val location = entity as LocationEntity
        statement.c(1, location.id.toLong())
        val _tmpAddress = location.address
        if (_tmpAddress == null) {
          statement.g(2)
        } else {
          statement.h(2, _tmpAddress)
        }
        statement.d(location.latitude, 3)
        statement.d(location.longitude, 4)
      }
      3 -> {
        val point = entity as RadarPoint
        val x = point.x
        if (x == null) {
          statement.g(1)
        } else {
          statement.d(x, 1)
        }
        val y = point.y
        if (y == null) {
          statement.g(2)
        } else {
          statement.d(y, 2)
        }
        statement.c(3, point.type.toLong())
        val speed = point.speed
        if (speed == null) {
          statement.g(4)
        } else {
          statement.c(4, speed.toLong())
        }
        statement.c(5, point.id.toLong())
      }
      4 -> {
        val sign = entity as TrafficSign
        statement.h(1, sign.id)
        statement.h(2, sign.name)
        statement.h(3, sign.description)
        statement.h(4, sign.countryCode)
        statement.h(5, sign.imageFile)
      }
      else -> {
        val trip = entity as Trip
        statement.c(1, trip.id.toLong())
        val startDate = trip.startDate
        if (startDate == null) {
          statement.g(2)
        } else {
          statement.c(2, startDate.toLong())
        }
        val endDate = trip.endDate
        if (endDate == null) {
          statement.g(3)
        } else {
          statement.c(3, endDate.toLong())
        }
        val maxSpeed = trip.maxSpeed
        if (maxSpeed == null) {
          statement.g(4)
        } else {
          statement.d(maxSpeed.toDouble(), 4)
        }
        val distance = trip.distance
        if (distance == null) {
          statement.g(5)
        } else {
          statement.d(distance.toDouble(), 5)
        }
      }
    }
  }

  override fun b(): String = when (kind) {
    0 ->
      "INSERT OR REPLACE INTO `dg_questions_table` (`id`,`question`,`options`,`countryCode`,`examId`,`imageFile`) VALUES (?,?,?,?,?,?)"
    1 ->
      "INSERT OR REPLACE INTO `main_data` (`id`,`typeId`,`factoredId`,`titleMap`,`textMap`,`categoryId`,`subcategoryId`,`solution`) VALUES (?,?,?,?,?,?,?,?)"
    2 ->
      "INSERT OR REPLACE INTO `LocationEntity` (`id`,`address`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)"
    3 ->
      "INSERT OR REPLACE INTO `RadarPoiEntity` (`x`,`y`,`type`,`speed`,`id`) VALUES (?,?,?,?,nullif(?, 0))"
    4 ->
      "INSERT OR REPLACE INTO `dg_sign_table` (`id`,`name`,`description`,`countryCode`,`imageFile`) VALUES (?,?,?,?,?)"
    else ->
      "INSERT OR REPLACE INTO `TripEntity` (`id`,`startDate`,`endDate`,`maxSpeed`,`distance`) VALUES (nullif(?, 0),?,?,?,?)"
  }
}
