// Stand-in for the fleet server: HTTP plumbing, the reply envelope, the object store and the update JSON.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A business error: sent as the envelope's respCode and respMsg, never as an HTTP status. */
class ApiError(val code: Int, message: String) : Exception(message)

class FleetServer {

    private var http: HttpServer? = null

    /** This instance's data, loaded fresh from the seed by every start. */
    lateinit var data: FleetData
        private set

    /** The object store: file name to bytes. */
    val files = ConcurrentHashMap<String, ByteArray>()

    val port: Int get() = http?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): FleetServer {
        val seed = FleetServer::class.java.getResourceAsStream("/fleet-seed.json")!!
            .use { JsonParser.parseReader(it.reader(Charsets.UTF_8)).asJsonObject }
        files.clear()
        seed.getAsJsonObject("files")?.entrySet()?.forEach { (name, b64) ->
            files[name] = java.util.Base64.getDecoder().decode(b64.asString)
        }
        data = FleetData(seed)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.let {
            it.stop(0)
            (it.executor as? ExecutorService)?.shutdownNow()
        }
        http = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            // Addresses handed to the device point back at the host it used to reach this server.
            val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/"
            when {
                path.startsWith("/files/") -> file(ex, URLDecoder.decode(path.removePrefix("/files/"), "UTF-8"))
                path == "/$UPDATE_PATH" -> json(ex, synchronized(data) { gson.toJson(data.updateInfo(files["app.apk"]?.size)) }, base)
                else -> json(ex, call(ex, path.substringAfterLast('/')), base)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ex.close()
        }
    }

    /** Every API path answers HTTP 200 with the envelope; the last path segment names the call. */
    private fun call(ex: HttpExchange, name: String): String {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        return synchronized(data) {
            gson.toJson(try {
                obj("respCode" to 200, "respMsg" to "success", "data" to data.call(name, ex.requestHeaders.getFirst("token"), body))
            } catch (e: ApiError) {
                obj("respCode" to e.code, "respMsg" to e.message)
            })
        }
    }

    private fun json(ex: HttpExchange, reply: String, base: String) {
        val bytes = reply.replace(BASE, base).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json;charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun file(ex: HttpExchange, name: String) {
        when (ex.requestMethod) {
            "PUT", "POST" -> {
                files[name] = ex.requestBody.readBytes()
                ex.sendResponseHeaders(200, -1)
            }
            else -> {
                val bytes = files[name]
                if (bytes == null) {
                    ex.sendResponseHeaders(404, -1)
                    return
                }
                ex.responseHeaders.set("Content-Type", URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
                if (ex.requestMethod == "HEAD") {
                    ex.sendResponseHeaders(200, -1)
                } else {
                    ex.sendResponseHeaders(200, bytes.size.toLong())
                    ex.responseBody.write(bytes)
                }
            }
        }
    }

    companion object {
        /** Marks, in stored text, where the address the device used goes. */
        const val BASE = "{base}"
        const val UPDATE_PATH = "static/update.json"
    }
}

fun main(args: Array<String>) {
    val server = FleetServer().start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("Fleet server stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
