package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the map tile servers (map.tiles.example for MapFragment and its area downloads,
 * tiles.example for the radar map): answers any `/<z>/<x>/<y>.png` with one plain placeholder tile
 * (placeholder.png beside this file), anything else with 404, on 127.0.0.1 at a port the system
 * picks. [start] points the settings `map_tiles.base_url` and `radar_tiles.base_url` (system
 * properties, default the code's own hosts) at it.
 */
object TileServer {
    private var server: HttpServer? = null

    private val tilePath = Regex("/\\d+/\\d+/\\d+\\.png")

    /** Every tile path asked for, in order. */
    val requests = CopyOnWriteArrayList<String>()

    val url: String
        get() = "http://127.0.0.1:" + server!!.address.port + "/"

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
        System.setProperty("map_tiles.base_url", url)
        System.setProperty("radar_tiles.base_url", url)
        return url
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add(path)
        if (!tilePath.matches(path)) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val tile = placeholder()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, tile.size.toLong())
        exchange.responseBody.write(tile)
    }

    /** The plain placeholder image (a solid 256x256 PNG) that the stand-in servers hand out. */
    fun placeholder(): ByteArray = TileServer::class.java.getResourceAsStream("placeholder.png")!!.use { it.readBytes() }
}
