/*
 * Acts as a one-argument function whose behaviour is picked by mode, and every branch uses
 * argument as its fixed operand. Modes 1 and 2 take an SQLiteConnection, run a parameterized
 * SELECT bound to argument, and map each row into a list of TestQuestion or TrafficSign. Mode 0
 * and the fallback branch test equality against argument, and mode 3 combines argument with a
 * string. Each query branch prepares, reads and closes its own statement, so the caller owns only
 * the connection.
 */
package app.dispatch

import androidx.room.util.getColumnIndexOrThrow
import java.util.ArrayList
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.models.TrafficSign
import database.QuestionApi
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The input type invoke expects depends wholly on mode, and any mode not listed falls to the Pair
 * branch.
 */
class DatabaseQueryTask(val argument: String, val mode: Int) : (Any?) -> Any? {
    /**
     * This form fixes mode at 1, so invoke runs the exam-question query with argument as the
     * examId.
     */
    constructor(argument: String, dao: QuestionApi) : this(argument, 1) {
    }

    override fun invoke(obj: Any?): Any {
        val arg = this.argument
        when (mode) {
            // True only when the input string equals argument; a null input gives false because
            // argument is non-null.
            0 -> return (obj as String?) == arg
            1 -> {
                val connection = obj as SQLiteConnection
                // The examId placeholder is bound to argument below. Rows come back in the order
                // the database returns them, and no match yields an empty list.
                val c: SQLiteStatement =
                    connection.prepare("SELECT * FROM dg_questions_table WHERE examId = ?")
                val list = ArrayList<TestQuestion?>()
                try {
                    c.bindText(1, arg)
                    // Column positions are looked up by name once, before stepping, so the column
                    // order of SELECT * does not matter. A missing column throws before any row is
                    // read, and the finally block still closes the statement.
                    val idColumnIndex: Int = getColumnIndexOrThrow(c, "id")
                    val questionColumnIndex: Int = getColumnIndexOrThrow(c, "question")
                    val optionsColumnIndex: Int = getColumnIndexOrThrow(c, "options")
                    val countryCodeColumnIndex: Int = getColumnIndexOrThrow(c, "countryCode")
                    val examIdColumnIndex: Int = getColumnIndexOrThrow(c, "examId")
                    val imageFileColumnIndex: Int = getColumnIndexOrThrow(c, "imageFile")

                    while (c.step()) {
                        val id: String = c.getText(idColumnIndex)
                        val question: String = c.getText(questionColumnIndex)
                        val options =
                            androidx.work.impl.b_2.I(c.getText(optionsColumnIndex))
                        val countryCode: String = c.getText(countryCodeColumnIndex)
                        val examId: String = c.getText(examIdColumnIndex)
                        // imageFile is the only column read with a null check here: SQL NULL
                        // becomes a Kotlin null instead of going through getText.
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
                    // Closing in finally releases the prepared statement even when binding, column
                    // lookup or row mapping throws; the exception still propagates.
                    c.close()
                }
                return list
            }

            2 -> {
                val connection = obj as SQLiteConnection
                val c: SQLiteStatement =
                    connection.prepare("SELECT * FROM dg_sign_table WHERE countryCode = ?")
                val list = ArrayList<TrafficSign?>()
                try {
                    c.bindText(1, arg)
                    val idColumnIndex: Int = getColumnIndexOrThrow(c, "id")
                    val nameColumnIndex: Int = getColumnIndexOrThrow(c, "name")
                    val descriptionColumnIndex: Int = getColumnIndexOrThrow(c, "description")
                    val countryCodeColumnIndex: Int = getColumnIndexOrThrow(c, "countryCode")
                    val imageFileColumnIndex: Int = getColumnIndexOrThrow(c, "imageFile")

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

            // Example with argument "ab": input "" becomes "ab" because it is blank and shorter.
            // Input "   " stays as it is because its length 3 is not below 2. Input "x" becomes
            // "abx".
            3 -> {
                var s = obj as String

                if (s.isBlank()) {
                    if (s.length < arg.length) s = arg
                } else {
                    s = arg + s
                }
                return s
            }

            else -> {
                // True when the pair's first element equals argument; the second element is not
                // looked at.
                val p = obj as Pair<*, *>
                return p.first == arg
            }
        }
    }
}
