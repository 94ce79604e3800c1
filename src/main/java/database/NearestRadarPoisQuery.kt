/*
 * Returns up to 100 radar points nearest to (x, y), measured as |x − px| + |y − py| rather than
 * straight-line distance. invoke binds the two coordinates, reads each row into a RadarPoint and
 * sets its id afterwards. It closes the statement in finally.
 */
package database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.RadarPoint

class `NearestRadarPoisQuery`(
  @JvmField val x: Double,
  @JvmField val y: Double,
) : (Any?) -> Any? {
  override fun invoke(connection: Any?): Any? {
    val _connection = connection as SQLiteConnection
    // speed >= 0 drops rows with negative or NULL speed. For a query at (10, 20), a point at (11,
    // 18) scores 1 + 2 = 3 and sorts before one at (14, 20), which scores 4. Rows with NULL x or y
    // score NULL, and SQLite sorts NULL first in ascending order.
    val _sql: String = "SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 100"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindDouble(_argIndex, x)
      _argIndex = 2
      _stmt.bindDouble(_argIndex, y)
      val _columnIndexOfX: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "x")
      val _columnIndexOfY: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "y")
      val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSpeed: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<RadarPoint> = mutableListOf<RadarPoint>()
      while (_stmt.step()) {
        val _item: RadarPoint
        val _tmpX: Double?
        if (_stmt.isNull(_columnIndexOfX)) {
          _tmpX = null
        } else {
          _tmpX = _stmt.getDouble(_columnIndexOfX)
        }
        val _tmpY: Double?
        if (_stmt.isNull(_columnIndexOfY)) {
          _tmpY = null
        } else {
          _tmpY = _stmt.getDouble(_columnIndexOfY)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSpeed: Int?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        }
        _item = RadarPoint(_tmpX,_tmpY,_tmpType,_tmpSpeed)
        // id is not a constructor argument, so it is assigned after construction.
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
