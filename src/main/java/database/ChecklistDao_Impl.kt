package database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import mt.driving.satelliteview.maps.data.models.Checklist

public class ChecklistDao_Impl(
  @JvmField val database: RoomDatabase,
) : ChecklistDao {
  @JvmField
  val insertAdapter: EntityInsertAdapter<Checklist> = object : EntityInsertAdapter<Checklist>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Checklist` (`id`,`categoryRes`,`subCategoryRes`,`text`,`completed`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Checklist) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.categoryRes.toLong())
      statement.bindLong(3, entity.subCategoryRes.toLong())
      statement.bindText(4, entity.text)
      statement.bindLong(5, (if (entity.completed) 1 else 0).toLong())
    }
  }

  @JvmField
  val updateAdapter: CheckUpdateAdapter = CheckUpdateAdapter()

  public override suspend fun insert(checklist: Checklist) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, checklist)
    }
  }

  public override suspend fun update(checklist: Checklist) {
    performSuspending(database, false, true) { _connection ->
      updateAdapter.handle(_connection, checklist)
    }
  }

  public override suspend fun getAll(): List<Checklist> =
      performSuspending(database, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM `Checklist`")
        try {
          val _id = getColumnIndexOrThrow(_stmt, "id")
          val _categoryRes = getColumnIndexOrThrow(_stmt, "categoryRes")
          val _subCategoryRes = getColumnIndexOrThrow(_stmt, "subCategoryRes")
          val _text = getColumnIndexOrThrow(_stmt, "text")
          val _completed = getColumnIndexOrThrow(_stmt, "completed")
          val _result = ArrayList<Checklist>()
          while (_stmt.step()) {
            _result.add(Checklist(_stmt.getLong(_id).toInt(), _stmt.getLong(_categoryRes).toInt(),
                _stmt.getLong(_subCategoryRes).toInt(), _stmt.getText(_text), _stmt.getLong(_completed) != 0L))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
}
