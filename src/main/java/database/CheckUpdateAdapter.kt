package database

import androidx.room.d_2
import com.google.gson.Gson
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.TestQuestion

class `CheckUpdateAdapter` : d_2 {
  // 0 updates a Checklist row, 1 updates a TestQuestion row.
  @JvmField
  val kind: Int

  constructor() : super() {
    kind = 0
  }

  constructor(dao: TestQuestionDao) : super() {
    kind = 1
  }

  override fun a(statement: J2.c_2, entity: Any?) {
    when (kind) {
      0 -> {
        val checklist = entity as Checklist
        statement.c(1, checklist.id.toLong())
        statement.c(2, checklist.categoryRes.toLong())
        statement.c(3, checklist.subCategoryRes.toLong())
        statement.h(4, checklist.text)
        statement.c(5, (if (checklist.completed) 1 else 0).toLong())
        statement.c(6, checklist.id.toLong())
      }
      else -> {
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
        statement.h(7, question.id)
      }
    }
  }

  override fun b(): String = when (kind) {
    0 ->
      "UPDATE OR REPLACE `Checklist` SET `id` = ?,`categoryRes` = ?,`subCategoryRes` = ?,`text` = ?,`completed` = ? WHERE `id` = ?"
    else ->
      "UPDATE OR ABORT `dg_questions_table` SET `id` = ?,`question` = ?,`options` = ?,`countryCode` = ?,`examId` = ?,`imageFile` = ? WHERE `id` = ?"
  }
}
