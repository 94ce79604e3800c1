// Stands in for the remote database the AI screen reports messages to (Firebase Realtime
// Database style): each report is stored under a newly pushed key, here in memory.
package reports

import com.github.ai.model.ReportedMessage
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ReportRepository {

    /** Stores [message] under a new key and returns the key. */
    fun report(message: ReportedMessage): String {
        val key = UUID.randomUUID().toString()
        reports[key] = message
        return key
    }

    companion object {
        val reports = ConcurrentHashMap<String, ReportedMessage>()
    }
}
