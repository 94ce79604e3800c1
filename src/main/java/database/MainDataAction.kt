/*
 * Runs one of four fixed SQL operations on a connection, chosen by kind, with key as the only
 * variable argument. invoke casts its argument to SQLiteConnection, prepares the statement and
 * binds key. It then either steps through rows to build MainModel objects or steps once to run a
 * DELETE. Reads return a list or a single nullable model, while deletes fall through to return
 * Unit. Each branch closes its statement in finally, so a throw while reading still releases it.
 */
package database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import mt.driving.satelliteview.maps.data.models.MainModel

class `MainDataAction` : (Any?) -> Any? {
  // 0 lists main_data by typeId, 1 loads one type-3000 entry by id,
  // 2 deletes main_data by typeId, otherwise deletes a trip by id.
  @JvmField
  val kind: Int

  @JvmField
  val key: Int

  /**
   * Parameters come key first, then kind: MainDataAction(5, 0) lists rows with typeId 5, while
   * MainDataAction(5, 2) deletes them.
   */
  constructor(key: Int, kind: Int) {
    this.kind = kind
    this.key = key
  }

  constructor(key: Int, kind: Int, dao: ItemDao) {
    this.kind = kind
    this.key = key
  }

  override fun invoke(connection: Any?): Any? {
    // The cast throws if anything other than an SQLiteConnection is passed.
    val _connection = connection as SQLiteConnection
    when (kind) {
      0 -> {
        val _sql: String = "SELECT * FROM main_data WHERE typeId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Placeholders are numbered from 1, as SQLite statements require.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key.toLong())
          // Column positions are looked up by name once, before stepping, so a missing column
          // throws here and not on each row.
          val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTypeId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "typeId")
          val _columnIndexOfFactoredId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "factoredId")
          val _columnIndexOfTitleMap: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "titleMap")
          val _columnIndexOfTextMap: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "textMap")
          val _columnIndexOfCategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfSubcategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "subcategoryId")
          val _columnIndexOfSolution: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "solution")
          // The list stays empty when no row has this typeId, so callers get an empty list rather
          // than null.
          val _result: MutableList<MainModel> = mutableListOf<MainModel>()
          while (_stmt.step()) {
            val _item: MainModel
            val _tmpId: Int
            // Integer columns are read as long and narrowed with toInt, which keeps only the low
            // 32 bits; for example, 4294967297 becomes 1.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTypeId: Int
            _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
            val _tmpFactoredId: Int
            _tmpFactoredId = _stmt.getLong(_columnIndexOfFactoredId).toInt()
            val _tmpTitleMap: Map<String, String>
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfTitleMap)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfTitleMap)
            }
            // The text, or null for an SQL NULL, is passed to b_2.G and its result is stored as
            // the non-null titleMap. textMap and solution follow the same path.
            _tmpTitleMap = androidx.work.impl.b_2.G(_tmp)
            val _tmpTextMap: Map<String, String>
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfTextMap)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfTextMap)
            }
            _tmpTextMap = androidx.work.impl.b_2.G(_tmp_1)
            // categoryId and subcategoryId stay nullable, so an SQL NULL maps to Kotlin null.
            val _tmpCategoryId: Int?
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null
            } else {
              _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
            }
            val _tmpSubcategoryId: Int?
            if (_stmt.isNull(_columnIndexOfSubcategoryId)) {
              _tmpSubcategoryId = null
            } else {
              _tmpSubcategoryId = _stmt.getLong(_columnIndexOfSubcategoryId).toInt()
            }
            val _tmpSolution: Map<String, String>
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfSolution)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfSolution)
            }
            _tmpSolution = androidx.work.impl.b_2.G(_tmp_2)
            _item =
                MainModel(_tmpId,_tmpTypeId,_tmpFactoredId,_tmpTitleMap,_tmpTextMap,_tmpCategoryId,_tmpSubcategoryId,_tmpSolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val _sql: String = "SELECT * FROM main_data WHERE typeId = ? AND id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // typeId is fixed at 3000 here, so key only selects the id. A row with that id but a
          // different typeId gives null.
          _stmt.bindLong(_argIndex, 3000.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, key.toLong())
          val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTypeId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "typeId")
          val _columnIndexOfFactoredId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "factoredId")
          val _columnIndexOfTitleMap: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "titleMap")
          val _columnIndexOfTextMap: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "textMap")
          val _columnIndexOfCategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfSubcategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "subcategoryId")
          val _columnIndexOfSolution: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "solution")
          val _result: MainModel?
          if (_stmt.step()) {
            _result = run {
              val _tmpId: Int
              _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
              val _tmpTypeId: Int
              _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
              val _tmpFactoredId: Int
              _tmpFactoredId = _stmt.getLong(_columnIndexOfFactoredId).toInt()
              val _tmpTitleMap: Map<String, String>
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfTitleMap)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfTitleMap)
              }
              _tmpTitleMap = androidx.work.impl.b_2.G(_tmp)
              val _tmpTextMap: Map<String, String>
              val _tmp_1: String?
              if (_stmt.isNull(_columnIndexOfTextMap)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfTextMap)
              }
              _tmpTextMap = androidx.work.impl.b_2.G(_tmp_1)
              val _tmpCategoryId: Int?
              if (_stmt.isNull(_columnIndexOfCategoryId)) {
                _tmpCategoryId = null
              } else {
                _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
              }
              val _tmpSubcategoryId: Int?
              if (_stmt.isNull(_columnIndexOfSubcategoryId)) {
                _tmpSubcategoryId = null
              } else {
                _tmpSubcategoryId = _stmt.getLong(_columnIndexOfSubcategoryId).toInt()
              }
              val _tmpSolution: Map<String, String>
              val _tmp_2: String?
              if (_stmt.isNull(_columnIndexOfSolution)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfSolution)
              }
              _tmpSolution = androidx.work.impl.b_2.G(_tmp_2)
              // The last expression of the run block, the new model, becomes _result.
              MainModel(_tmpId,_tmpTypeId,_tmpFactoredId,_tmpTitleMap,_tmpTextMap,_tmpCategoryId,_tmpSubcategoryId,_tmpSolution)
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      2 -> {
        // Removes every main_data row of type key, whatever its id or category.
        val _sql: String = "DELETE FROM main_data WHERE typeId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key.toLong())
          // A single step runs the DELETE, which returns no rows, so the result of step is
          // ignored.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Unlike the other branches, this one targets the trip table and deletes the row whose id
        // equals key.
        val _sql: String = "DELETE FROM tripentity WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
    // Only the delete branches reach this line, because both read branches return from inside try.
    return Unit
  }
}
