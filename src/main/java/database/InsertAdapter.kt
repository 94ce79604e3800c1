/*
 * Binds one entity type, chosen by kind, into a prepared INSERT OR REPLACE statement. createQuery
 * gives the column list and bind fills the placeholders in that exact order, so a column added to
 * one must be added to the other at the same position. Under OR REPLACE, a row whose key matches
 * an existing row replaces it. Three tables pass the id through nullif, so an id of 0 reaches the
 * table as NULL.
 */
package database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import entity.RadarPoint
import entity.Trip
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.models.TrafficSign

class `InsertAdapter` : EntityInsertAdapter<Any?> {
  // 0 TestQuestion, 1 MainModel, 2 LocationEntity, 3 RadarPoint, 4 TrafficSign, otherwise Trip.
  @JvmField
  val kind: Int

  constructor(kind: Int) : super() {
    this.kind = kind
  }

  constructor(owner: Any?, kind: Int) : super() {
    this.kind = kind
  }

  /**
   * The cast to the type for kind throws on a mismatched or null entity. Nullable fields are bound
   * as SQL NULL and non-null ones are bound directly.
   */
  override fun bind(statement: SQLiteStatement, entity: Any?) {
    when (kind) {
      0 -> {
        val question = entity as TestQuestion
        statement.bindText(1, question.id)
        statement.bindText(2, question.question)
        // On this path options is always stored as a JSON string, and a new Gson instance is built
        // for each row.
        val _tmp = Gson().toJson(question.options)
        statement.bindText(3, _tmp)
        statement.bindText(4, question.countryCode)
        statement.bindText(5, question.examId)
        val _tmpImageFile = question.imageFile
        if (_tmpImageFile == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageFile)
        }
      }
      1 -> {
        val model = entity as MainModel
        statement.bindLong(1, model.id.toLong())
        statement.bindLong(2, model.typeId.toLong())
        statement.bindLong(3, model.factoredId.toLong())
        val titleMap = model.titleMap
        // Each map is JSON-encoded only when present, because Gson would turn null into the text
        // null. A missing map is therefore stored as SQL NULL.
        val _tmp: String? = if (titleMap == null) null else Gson().toJson(titleMap)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val textMap = model.textMap
        val _tmp_1: String? = if (textMap == null) null else Gson().toJson(textMap)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val categoryId = model.categoryId
        if (categoryId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, categoryId.toLong())
        }
        val subcategoryId = model.subcategoryId
        if (subcategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, subcategoryId.toLong())
        }
        val solution = model.solution
        val _tmp_2: String? = if (solution == null) null else Gson().toJson(solution)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
      }
      2 -> {
        val location = entity as LocationEntity
        statement.bindLong(1, location.id.toLong())
        val _tmpAddress = location.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        // These coordinates are non-null doubles, unlike the nullable x and y of RadarPoint.
        statement.bindDouble(3, location.latitude)
        statement.bindDouble(4, location.longitude)
      }
      3 -> {
        val point = entity as RadarPoint
        val x = point.x
        if (x == null) {
          statement.bindNull(1)
        } else {
          statement.bindDouble(1, x)
        }
        val y = point.y
        if (y == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, y)
        }
        statement.bindLong(3, point.type.toLong())
        val speed = point.speed
        if (speed == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, speed.toLong())
        }
        // id is bound last because the column list puts it last, and nullif in createQuery turns
        // an id of 0 into NULL.
        statement.bindLong(5, point.id.toLong())
      }
      4 -> {
        val sign = entity as TrafficSign
        statement.bindText(1, sign.id)
        statement.bindText(2, sign.name)
        statement.bindText(3, sign.description)
        statement.bindText(4, sign.countryCode)
        // All five TrafficSign fields are bound as text with no null check.
        statement.bindText(5, sign.imageFile)
      }
      else -> {
        val trip = entity as Trip
        statement.bindLong(1, trip.id.toLong())
        val startDate = trip.startDate
        if (startDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, startDate.toLong())
        }
        val endDate = trip.endDate
        if (endDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endDate.toLong())
        }
        val maxSpeed = trip.maxSpeed
        if (maxSpeed == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, maxSpeed.toDouble())
        }
        val distance = trip.distance
        if (distance == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, distance.toDouble())
        }
      }
    }
  }

  /**
   * Each query has as many placeholders as its kind's branch has binds: six, eight, four, five,
   * five and five.
   */
  override fun createQuery(): String = when (kind) {
    0 ->
      "INSERT OR REPLACE INTO `dg_questions_table` (`id`,`question`,`options`,`countryCode`,`examId`,`imageFile`) VALUES (?,?,?,?,?,?)"
    1 ->
      "INSERT OR REPLACE INTO `main_data` (`id`,`typeId`,`factoredId`,`titleMap`,`textMap`,`categoryId`,`subcategoryId`,`solution`) VALUES (?,?,?,?,?,?,?,?)"
    // nullif(?, 0) maps a bound id of 0 to NULL. Any other id, say 7, is stored as given and
    // replaces the row that already holds 7.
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
