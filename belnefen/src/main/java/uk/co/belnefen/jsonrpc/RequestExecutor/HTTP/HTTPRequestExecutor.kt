/*
 * Sends each call as an HTTP POST of a JSON-RPC request body to the configured base URL, then
 * decodes the reply into an untyped Response. Each executor owns its own HTTP client and request
 * counter.
 */
package uk.co.belnefen.jsonrpc.RequestExecutor.HTTP

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import uk.co.belnefen.jsonrpc.Invocation.Invocation
import uk.co.belnefen.jsonrpc.RequestExecutor.Response

class HTTPRequestExecutor(
    private val config: HTTPRequestExecutorConfig
) {
    private val client = HttpClient(CIO)
    private val json = Json { ignoreUnknownKeys = true }
    private var id = 0

    suspend fun execute(invocation: Invocation<*>): Response<JsonElement> {
        val reply = client.post(config.baseURL) {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("jsonrpc", HTTPRequestExecutorConfig.version)
                // Pre-increment gives this instance's first request id 1, then 2, and so on.
                put("id", ++id)
                put("method", invocation.method)
                // Null params leaves the key out entirely instead of sending JSON null.
                invocation.params?.let { put("params", it) }
            }.toString())
        }
        return json.decodeFromString(reply.bodyAsText())
    }
}
