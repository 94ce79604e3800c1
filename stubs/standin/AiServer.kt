package standin

import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the AI assistant's server (AIApi): `GET /users/me` answers the credits left per
 * assistant (`{"credits": {"chat": n, "image_generation": m}}`, starting from ai/credits.json
 * beside this file), `POST /assistants/{type}/messages` (a JSON body or a multipart form with
 * message, threadId and an image) spends one credit of that assistant and answers the sample
 * reply in ai/reply.json on the question's thread (`{"message": ..., "threadId": ...}`); with no
 * credit left it answers 402, and 401 to a request without the signed-in user's ID token as Bearer
 * (the one the Firebase Auth stand-in issued). It
 * runs on 127.0.0.1 at a port the system picks; [start] points the
 * setting `ai.base_url` (default the code's `https://www.service.example`) at it.
 */
object AiServer {
    private var server: HttpServer? = null

    /** Credits left, by assistant name. */
    val credits = ConcurrentHashMap<String, Int>()

    /** Each question's assistant, text and thread, in order. */
    val questions = CopyOnWriteArrayList<Triple<String, String, String>>()

    val url: String
        get() = "http://127.0.0.1:" + server!!.address.port

    @Synchronized
    fun start(): String {
        if (server == null) {
            val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            created.createContext("/") { exchange -> exchange.use { answer(it) } }
            created.start()
            server = created
            Runtime.getRuntime().addShutdownHook(Thread { created.stop(0) })
        }
        System.setProperty("ai.base_url", "$url/")
        return url
    }

    /** Back to the sample credits, with no question seen. */
    fun reset() {
        credits.clear()
        JsonParser.parseString(sample("credits.json")).asJsonObject.entrySet().forEach { credits[it.key] = it.value.asInt }
        questions.clear()
    }

    private fun answer(exchange: HttpExchange) {
        if (credits.isEmpty()) reset()
        // as the real server: only the signed-in user's ID token (the one the sign-in stand-in issued) as Bearer is answered
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        val issued = FirebaseAuth.getInstance().currentUser?.idToken
        if (issued == null || token != issued) return send(exchange, 401, "{\"error\": \"not signed in\"}")
        val path = exchange.requestURI.path
        val assistant = Regex("^/assistants/([^/]+)/messages$").find(path)?.groupValues?.get(1)
        val reply = when {
            exchange.requestMethod == "GET" && path == "/users/me" ->
                JsonObject().apply { add("credits", JsonObject().apply { credits.forEach { (k, v) -> addProperty(k, v) } }) }
            exchange.requestMethod == "POST" && assistant != null -> {
                if ((credits[assistant] ?: 0) <= 0) return send(exchange, 402, "{\"error\": \"no credits left\"}")
                val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
                val (message, threadId) = if (body.trimStart().startsWith("{")) {
                    JsonParser.parseString(body).asJsonObject.let { it.get("message").asString to it.get("threadId").asString }
                } else {
                    formField(body, "message") to formField(body, "threadId")
                }
                credits.merge(assistant, -1, Int::plus)
                questions.add(Triple(assistant, message, threadId))
                JsonParser.parseString(sample("reply.json")).asJsonObject.apply { addProperty("threadId", threadId) }
            }
            else -> return send(exchange, 404, "{}")
        }
        send(exchange, 200, reply.toString())
    }

    private fun formField(body: String, name: String): String =
        Regex("name=\"$name\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", RegexOption.DOT_MATCHES_ALL)
            .find(body)?.groupValues?.get(1).orEmpty()

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sample(name: String): String =
        AiServer::class.java.getResourceAsStream("ai/$name")!!.use { it.readBytes().toString(Charsets.UTF_8) }
}
