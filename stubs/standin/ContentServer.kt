package standin

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the app's servers: the JSON content backend that json_api's RetrofitClient and the
 * app's RemoteService talk to (/v1/version, /v1/questions_file_csv, /v1/traffic_signs_file_csv and
 * the content lists /v1/new_*, paged by `_p` and `_l`), and the host of the CSV files whose URLs
 * it hands out (/files/...), and the content host of the sign images (/storage/.../traffic_signs/).
 * It serves the sample data in content/ beside this file (a /v1 path reads `<path>.json`; `{base}`
 * in a body becomes this server's URL), and a plain placeholder image for each sign image that the
 * sample signs name, on 127.0.0.1, on a port the system picks, from [start] until [stop] or the end
 * of the process. [start] points the settings `json_api.base_url` (the backend's base URL) and
 * `content_host.base_url` (the images' host) at it.
 */
object ContentServer {
    private var server: HttpServer? = null

    /** Bodies served instead of the sample data, by path. */
    val bodies = ConcurrentHashMap<String, String>()

    /** Paths that answer 500. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Every request's path and query, in order. */
    val requests = CopyOnWriteArrayList<String>()

    val url: String
        get() = "http://127.0.0.1:" + server!!.address.port

    /** Starts the server (once) and returns its URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            created.createContext("/") { exchange -> exchange.use { answer(it) } }
            created.start()
            server = created
            Runtime.getRuntime().addShutdownHook(Thread { created.stop(0) })
        }
        System.setProperty("json_api.base_url", url)
        System.setProperty("content_host.base_url", url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Back to the sample data, with no request seen. */
    fun reset() {
        bodies.clear()
        failing.clear()
        requests.clear()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery
        requests.add(if (query == null) path else "$path?$query")
        val image = Regex("/storage/mt_drive_and_go/traffic_signs/(.+)\\.png").matchEntire(path)?.groupValues?.get(1)
        if (image != null) {
            if (image !in signImages()) return exchange.sendResponseHeaders(404, -1)
            val png = TileServer.placeholder()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            return exchange.responseBody.write(png)
        }
        var body = bodies[path] ?: sample(path)
        if (body == null || path in failing) {
            exchange.sendResponseHeaders(if (body == null) 404 else 500, -1)
            return
        }
        body = body.replace("{base}", url)
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val page = params["_p"]?.toIntOrNull()
        val limit = params["_l"]?.toIntOrNull()
        if (page != null && limit != null) {
            val all = JsonParser.parseString(body).asJsonArray
            val slice = JsonArray()
            for (i in page * limit until minOf(all.size(), (page + 1) * limit)) slice.add(all[i])
            body = slice.toString()
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (path.endsWith(".csv")) "text/csv" else "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The image names in the sample signs' `image` column. */
    private fun signImages(): Set<String> {
        val rows = sample("/files/traffic_signs.csv").orEmpty().lines().filter { it.isNotBlank() }.map { it.split(',') }
        val column = rows.first().indexOf("image")
        return rows.drop(1).map { it[column].trim() }.toSet()
    }

    private fun sample(path: String): String? {
        val name = "content" + path + if (path.startsWith("/v1/")) ".json" else ""
        return ContentServer::class.java.getResourceAsStream(name)?.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
