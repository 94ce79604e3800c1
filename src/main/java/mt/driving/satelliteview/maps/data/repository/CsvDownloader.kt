/*
 * Downloads a question CSV from the path in pathResponse into a temporary file, turns its rows
 * into TestQuestion objects, inserts them through the question DAO and then records remoteVersion
 * in shared preferences. download is the entry point and calls saveQuestions only after both
 * streams are closed. The temp file is deleted in every case, including when the download, parsing
 * or insert throws.
 */
package mt.driving.satelliteview.maps.data.repository

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import mt.driving.satelliteview.maps.data.database.AppDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.data.models.PathResponse
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TestQuestion

class CsvDownloader (
    private val source: CsvTrafficSignSource,
    private val pathResponse: PathResponse,
    private val remoteVersion: Int
) {
        suspend fun download() {
            val tempFile = File.createTempFile("downloaded", ".csv")
            try {
                // A malformed path makes URL throw, and a network failure throws from
                // getInputStream; either way the finally block still runs.
                val inputStream: InputStream = URL(pathResponse.path).openConnection().getInputStream()
                // use closes the input stream even when copyTo fails partway through.
                inputStream.use {
                    FileOutputStream(tempFile).use { fileOutputStream ->
                        inputStream.copyTo(fileOutputStream)
                    }
                }
                // This runs only after the output stream is closed, so the parser reads the fully
                // written file.
                saveQuestions(tempFile)
            } finally {
                tempFile.delete()
            }

        }

    /**
     * A row needs at least 11 columns: 1 is examId, 3 the country, 4 the part of the id after the
     * country, 5 the question text, 6 to 9 options A to D, and 10 the correct letter.
     */
    private suspend fun saveQuestions(file: File) {
        val context = source.context
        // The first CSV row is the header
        val questions = CsvTrafficSignSource.parseCsv(file)
            .drop(1)
            .mapNotNull { parts ->
                if (parts.size < 11) return@mapNotNull null
                // The letter is compared exactly and without trimming. For example, "B" marks
                // column 7 as correct, while "b" or "B " marks no option.
                val options = arrayListOf<TestOption>().apply {
                    val correctOption = parts.getOrElse(10) { "" }
                    CsvTrafficSignSource.addOption(this, parts.getOrElse(6) { "" }.trim(), correctOption == "A")
                    CsvTrafficSignSource.addOption(this, parts.getOrElse(7) { "" }.trim(), correctOption == "B")
                    CsvTrafficSignSource.addOption(this, parts.getOrElse(8) { "" }.trim(), correctOption == "C")
                    CsvTrafficSignSource.addOption(this, parts.getOrElse(9) { "" }.trim(), correctOption == "D")
                }
                // Rows where no option was added are dropped.
                if (options.isEmpty()) null
                else {
                    // The id joins untrimmed columns 3 and 4 with an underscore, so "DE" and "12"
                    // give "DE_12". countryCode uses the trimmed column 3.
                    TestQuestion(
                        id = parts[3] + "_" + parts[4],
                        examId = parts[1].trim(),
                        question = parts[5].trim(),
                        options = options,
                        countryCode = parts[3].trim()
                    )
                }

                }.toList()

            // Without a database nothing is stored and no version is saved; a failed insert throws
            // before the version is saved, so the file is fetched again on the next version check.
            val dao = AppDatabase.getInstance(context)?.questionApi() ?: return
            dao.insertQuestions(questions)

            Log.d("TestRepository", questions.size.toString() + " question(s) added to database")

            // The preferences file is named after the package name.
            val sharedPref = context.getSharedPreferences(
                context.getPackageName(), Activity.MODE_PRIVATE
            ) as SharedPreferences
            val editor = sharedPref.edit()
            // The version is saved once the rows are stored.
            editor.putInt("dg_version_tag_for_exam", remoteVersion)
            // apply writes the version asynchronously and reports no failure.
            editor.apply()
        }

}
