/*
 * Binds entities into prepared UPDATE statements for one of two tables, picked by kind, which the
 * chosen constructor fixes. createQuery supplies the SQL and bind fills its placeholders in the
 * same left-to-right order, so the two must change together. Each statement sets every column and
 * then matches the row by its current id.
 */
package database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.TestQuestion

class `CheckUpdateAdapter` : EntityDeleteOrUpdateAdapter<Any?> {
  // 0 updates a Checklist row, 1 updates a TestQuestion row.
  @JvmField
  val kind: Int

  constructor() : super() {
    kind = 0
  }

  constructor(dao: QuestionApi) : super() {
    kind = 1
  }

  /**
   * The entity is cast to the type that matches kind, so passing the other type or null throws
   * before anything is bound.
   */
  override fun bind(statement: SQLiteStatement, entity: Any?) {
    when (kind) {
      0 -> {
        val checklist = entity as Checklist
        statement.bindLong(1, checklist.id.toLong())
        statement.bindLong(2, checklist.categoryRes.toLong())
        statement.bindLong(3, checklist.subCategoryRes.toLong())
        statement.bindText(4, checklist.text)
        statement.bindLong(5, (if (checklist.completed) 1 else 0).toLong())
        // id is bound twice: position 1 rewrites the column and position 6 fills WHERE id = ?, so
        // the row is found by the same id it keeps.
        statement.bindLong(6, checklist.id.toLong())
      }
      else -> {
        val question = entity as TestQuestion
        statement.bindText(1, question.id)
        statement.bindText(2, question.question)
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
        statement.bindText(7, question.id)
      }
    }
  }

  override fun createQuery(): String = when (kind) {
    0 ->
      "UPDATE OR REPLACE `Checklist` SET `id` = ?,`categoryRes` = ?,`subCategoryRes` = ?,`text` = ?,`completed` = ? WHERE `id` = ?"
    else ->
      "UPDATE OR ABORT `dg_questions_table` SET `id` = ?,`question` = ?,`options` = ?,`countryCode` = ?,`examId` = ?,`imageFile` = ? WHERE `id` = ?"
  }
}
