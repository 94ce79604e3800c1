/*
 * Fetches the sign CSV from pathResponse.path into a temporary file, passes it with versionTag to
 * saveSignsFromFile, then deletes the file.
 */
package mt.driving.satelliteview.maps.data.repository

import mt.driving.satelliteview.maps.data.models.PathResponse
import java.io.File
import java.net.URL

suspend fun downloadSignsCoroutine(csvTrafficSignSource: CsvTrafficSignSource, pathResponse: PathResponse, versionTag: Int){
    val signFile = URL(pathResponse.path).openConnection()
        .getInputStream().use { inputStream ->
            // Create a temporary file
            File.createTempFile("downloaded", ".csv").also { tempFile ->
                tempFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

    // Deletion runs even when parsing or inserting throws, and the exception still reaches the
    // caller.
    try {
        csvTrafficSignSource.saveSignsFromFile(versionTag, signFile)
    } finally {
        signFile.delete()
    }
}
