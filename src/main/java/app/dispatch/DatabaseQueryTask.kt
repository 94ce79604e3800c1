package app.dispatch

import androidx.room.util.a_2
import java.util.ArrayList
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.models.TrafficSign
import base.KeyValue
import callback.ValueCallback
import dao.QuestionsDao
import entity.DbConnection
import entity.DbStatement

class DatabaseQueryTask(val argument: String, val mode: Int) : ValueCallback {
    constructor(argument: String, dao: QuestionsDao) : this(argument, 1) {
    }

    override fun invoke(obj: Any?): Any {
        val arg = this.argument
        when (mode) {
            0 -> return (obj as String?) == arg
            1 -> {
                val connection = obj as DbConnection
                val c: DbStatement =
                    connection.prepare("SELECT * FROM dg_questions_table WHERE examId = ?")
                val list = ArrayList<TestQuestion?>()
                try {
                    c.bindText(1, arg)
                    val idColumnIndex: Int = a_2.g(c, "id")
                    val questionColumnIndex: Int = a_2.g(c, "question")
                    val optionsColumnIndex: Int = a_2.g(c, "options")
                    val countryCodeColumnIndex: Int = a_2.g(c, "countryCode")
                    val examIdColumnIndex: Int = a_2.g(c, "examId")
                    val imageFileColumnIndex: Int = a_2.g(c, "imageFile")

                    while (c.step()) {
                        val id: String = c.getText(idColumnIndex)
                        val question: String = c.getText(questionColumnIndex)
                        val options =
                            androidx.work.impl.b_2.I(c.getText(optionsColumnIndex))
                        val countryCode: String = c.getText(countryCodeColumnIndex)
                        val examId: String = c.getText(examIdColumnIndex)
                        val imageFile: String? =
                            if (c.isNull(imageFileColumnIndex)) null else c.getText(imageFileColumnIndex)
                        list.add(
                            TestQuestion(
                                id, question, options, countryCode,
                                examId, imageFile
                            )
                        )
                    }
                } finally {
                    c.close()
                }
                return list
            }

            2 -> {
                val connection = obj as DbConnection
                val c: DbStatement =
                    connection.prepare("SELECT * FROM dg_sign_table WHERE countryCode = ?")
                val list = ArrayList<TrafficSign?>()
                try {
                    c.bindText(1, arg)
                    val idColumnIndex: Int = a_2.g(c, "id")
                    val nameColumnIndex: Int = a_2.g(c, "name")
                    val descriptionColumnIndex: Int = a_2.g(c, "description")
                    val countryCodeColumnIndex: Int = a_2.g(c, "countryCode")
                    val imageFileColumnIndex: Int = a_2.g(c, "imageFile")

                    while (c.step()) {
                        val id: String = c.getText(idColumnIndex)
                        val name: String = c.getText(nameColumnIndex)
                        val description: String = c.getText(descriptionColumnIndex)
                        val countryCode: String = c.getText(countryCodeColumnIndex)
                        val imageFile: String = c.getText(imageFileColumnIndex)
                        list.add(
                            TrafficSign(
                                id, name,
                                description, countryCode, imageFile
                            )
                        )
                    }
                } finally {
                    c.close()
                }
                return list
            }

            3 -> {
                var s = obj as String

                if (s.isBlank()) {
                    if (s.length < arg.length) s = arg
                } else {
                    s = androidx.recyclerview.widget.j_2.C(arg, s)
                }
                return s
            }

            else -> {
                val p = obj as KeyValue
                return p.getFirst() == arg
            }
        }
    }
}
