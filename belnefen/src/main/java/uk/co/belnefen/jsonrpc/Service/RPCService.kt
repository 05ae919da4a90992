/*
 * Base class for services that call remote methods through one shared RPCClient. Each call packs
 * the method name, optional positional JsonArray params and a result parser into an Invocation. It
 * hands that Invocation to the client and returns the result held in the response. Calls made
 * without a parser get their result as a JsonPrimitive.
 */
package uk.co.belnefen.jsonrpc.Service

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import uk.co.belnefen.jsonrpc.Client.RPCClient
import uk.co.belnefen.jsonrpc.Invocation.Invocation
import uk.co.belnefen.jsonrpc.RequestExecutor.Response
import uk.co.belnefen.jsonrpc.ResultParsers.AnyResultParser
import uk.co.belnefen.jsonrpc.ResultParsers.JsonPrimitiveResultParser

abstract class RPCService(
    private val client: RPCClient
) {
    suspend fun <Result> invoke(
        method: String,
        params: JsonArray? = null,
        parser: AnyResultParser<Result>
    ): Result {
        val invocation = makeInvocation(method, params, parser)
        val response: Response<Result> = client.invoke(invocation)
        // The cast adds no runtime check, so a wrong result type only fails where the caller uses
        // the value.
        return response.result as Result
    }

    /**
     * Builds a new JsonPrimitiveResultParser for every call.
     */
    suspend fun invoke(method: String, params: JsonArray? = null): JsonPrimitive {
        return invoke(method, params, JsonPrimitiveResultParser())
    }

    private fun <Result> makeInvocation(
        method: String,
        params: JsonArray? = null,
        parser: AnyResultParser<Result>
    ): Invocation<Result> {
        return Invocation(method, params, parser)
    }
}
