package uk.co.belnefen.jsonrpc.Client

import kotlinx.serialization.json.JsonPrimitive
import uk.co.belnefen.jsonrpc.Invocation.Invocation
import uk.co.belnefen.jsonrpc.RequestExecutor.HTTP.HTTPRequestExecutor
import uk.co.belnefen.jsonrpc.RequestExecutor.Response

class RPCClient(
    private val requestExecutor: HTTPRequestExecutor
) {
    /**
     * An error reply is thrown. The parser gets a primitive's content, or any other result's JSON.
     */
    suspend fun <Result> invoke(invocation: Invocation<Result>): Response<Result> {
        val response = requestExecutor.execute(invocation)
        response.error?.let { throw it }
        val result = response.result
        val text = if (result is JsonPrimitive) result.content else result.toString()
        return Response(response.id, response.jsonrpc, invocation.parser.parse(text))
    }
}
