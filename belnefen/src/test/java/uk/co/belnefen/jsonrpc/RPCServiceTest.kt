/*
 * Runs RPCService end to end against an in-process HTTP server that echoes each request's jsonrpc,
 * method and params back as a string result, or replies with an error object when that echo
 * contains "fail". Each test checks one path: the default JSON result, a parsed String result, and
 * a thrown error.
 */
package uk.co.belnefen.jsonrpc

import com.sun.net.httpserver.HttpServer
import io.ktor.http.Url
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import uk.co.belnefen.jsonrpc.Client.RPCClient
import uk.co.belnefen.jsonrpc.RequestExecutor.Error
import uk.co.belnefen.jsonrpc.RequestExecutor.HTTP.HTTPRequestExecutor
import uk.co.belnefen.jsonrpc.RequestExecutor.HTTP.HTTPRequestExecutorConfig
import uk.co.belnefen.jsonrpc.ResultParsers.AnyResultParser
import uk.co.belnefen.jsonrpc.Service.RPCService

class RPCServiceTest {
    /**
     * Port 0 lets the system pick a free port, which the service reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            val request = Json.parseToJsonElement(it.requestBody.reader().readText()).jsonObject
            // Present elements print as JSON, so strings keep their quotes; absent params prints
            // as null, as the greet test expects.
            val seen = "${request["jsonrpc"]} ${request["method"]} ${request["params"]}"
            val body = if ("fail" in seen) """"error":{"code":-3,"message":"no","data":0}"""
                else """"result":${JsonPrimitive(seen)}"""
            // A length of 0 makes the server send the body chunked.
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { out -> out.write("""{"jsonrpc":"2.0","id":${request["id"]},$body}""".toByteArray()) }
        }
        start()
    }
    private val service = object : RPCService(RPCClient(HTTPRequestExecutor(
        HTTPRequestExecutorConfig(Url("http://127.0.0.1:${server.address.port}/"))))) {}

    @Test
    fun defaultInvoke() = runBlocking {
        assertEquals(JsonPrimitive("\"2.0\" \"add\" [2]"), service.invoke("add", JsonArray(listOf(JsonPrimitive(2)))))
    }

    @Test
    fun invokeWithParser() = runBlocking {
        assertEquals("\"2.0\" \"greet\" null", service.invoke("greet", null, AnyResultParser<String>()))
    }

    @Test
    fun errorReplyIsThrown() = runBlocking {
        assertEquals(-3, assertFailsWith<Error> { service.invoke("fail") }.code)
    }
}
