package database

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.dispatch.DatabaseQueryTask
import app.dispatch.MappingAction
import mt.driving.satelliteview.maps.data.models.TestQuestion

@Suppress(names = ["UNCHECKED_CAST"])
public class QuestionApi_Impl(
  @JvmField val database: RoomDatabase,
) : QuestionApi {
  @JvmField
  val insertAdapter: InsertAdapter = InsertAdapter(this, 0)

  @JvmField
  val updateAdapter: CheckUpdateAdapter = CheckUpdateAdapter(this)

  public override suspend fun insertQuestions(questions: List<TestQuestion>) {
    performSuspending(database, false, true) { _connection ->
      insertAdapter.insert(_connection, questions)
    }
  }

  public override suspend fun insertOptions(question: TestQuestion) {
    performSuspending(database, false, true) { _connection ->
      updateAdapter.handle(_connection, question)
    }
  }

  public override fun getQuestions(examId: String): List<TestQuestion> =
      performBlocking(database, true, false, DatabaseQueryTask(examId, this)) as List<TestQuestion>

  public override suspend fun getCountries(): List<String> =
      performSuspending(database, true, false, MappingAction(23)) as List<String>
}
