/*
 * Bundles a remote method name, optional positional parameters, and the parser that types its
 * result.
 */
package uk.co.belnefen.jsonrpc.Invocation

import kotlinx.serialization.json.JsonArray
import uk.co.belnefen.jsonrpc.ResultParsers.AnyResultParser

data class Invocation<Result>(
    val method: String,
    val params: JsonArray?,
    val parser: AnyResultParser<Result>
)
