package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import android.util.Log
import mt.driving.satelliteview.maps.data.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TrafficSign
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class CsvTrafficSignSource(val context: Context) {

    /**
     * Parses the file, stores the rows and then records versionTag; rows with fewer than five
     * columns are dropped.
     */
    suspend fun saveSignsFromFile(versionTag: Int, file: File) {
        val signs = arrayListOf<TrafficSign>()
        // Skip the header row
        parseCsv(file).drop(1).forEach { columns ->
            if (columns.size >= 5) {
                // The file's column order differs from the constructor's: columns 3 and 4 come
                // before 1 and 2. Column 0 is not trimmed.
                signs.add(
                    TrafficSign(
                        columns[0],
                        columns[3].trim(),
                        columns[4].trim(),
                        columns[1].trim(),
                        columns[2].trim()
                    )
                )
            }
        }

        // Without a DAO nothing is stored and no tag is saved; a failed insert throws before the
        // tag is saved, so the file is fetched again on the next version check.
        val countryDao = AppDatabase.getInstance(context)?.signDao() ?: return
        countryDao.insertTrafficSigns(signs)
        Log.d("TestRepository", "${signs.size} sign(s) added to database")

        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("dg_version_tag_for_sign", versionTag)
        editor.apply()
    }

    companion object {
        /**
         * Splits each line on commas outside double quotes and drops the quote characters.
         * Example: a,"b,c",d gives [a, b,c, d].
         */
        fun parseCsv(file: File): ArrayList<ArrayList<String>> {
            val lineList = arrayListOf<ArrayList<String>>()
            val reader = BufferedReader(FileReader(file))

            var line: String? = reader.readLine()

            while (line != null) {
                val tokenList = arrayListOf<String>()

                val stringBuilder = StringBuilder()
                // Commas inside double quotes do not split tokens
                var insideQuotes = false
                line.forEach { c ->
                    when {
                        c == '"' -> insideQuotes = !insideQuotes
                        c == ',' && !insideQuotes -> {
                            tokenList.add(stringBuilder.toString())
                            stringBuilder.setLength(0)
                        }

                        else -> stringBuilder.append(c)
                    }
                }

                // The last field is added after the loop, so an empty line yields one empty token.
                tokenList.add(stringBuilder.toString())
                lineList.add(tokenList)

                line = reader.readLine()
            }

            reader.close()

            return lineList
        }

        fun addOption(options: ArrayList<TestOption>, option: String, correct: Boolean) {
            if (option.isEmpty()) return
            options.add(TestOption(option, correct))
        }
    }
}
