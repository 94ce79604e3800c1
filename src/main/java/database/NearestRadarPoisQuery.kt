package database

import db.RadarPoint

class `NearestRadarPoisQuery`(
  @JvmField val x: Double,
  @JvmField val y: Double,
) : P9.j_2 {
  override fun invoke(connection: Any?): Any? {
    val _connection = connection as J2.a_2
    val _sql: String = "SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 100"
    val _stmt: J2.c_2 = _connection.e0(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.d(x, _argIndex)
      _argIndex = 2
      _stmt.d(y, _argIndex)
      val _columnIndexOfX: Int = androidx.room.util.a_2.g(_stmt, "x")
      val _columnIndexOfY: Int = androidx.room.util.a_2.g(_stmt, "y")
      val _columnIndexOfType: Int = androidx.room.util.a_2.g(_stmt, "type")
      val _columnIndexOfSpeed: Int = androidx.room.util.a_2.g(_stmt, "speed")
      val _columnIndexOfId: Int = androidx.room.util.a_2.g(_stmt, "id")
      val _result: MutableList<RadarPoint> = mutableListOf<RadarPoint>()
      while (_stmt.c0()) {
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
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
