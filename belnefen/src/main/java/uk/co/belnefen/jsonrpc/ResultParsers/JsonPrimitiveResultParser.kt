/*
 * Wraps the raw result string in a JsonPrimitive, reporting any failure as an
 * InvalidFormatResultParserError.
 */
package uk.co.belnefen.jsonrpc.ResultParsers

import kotlinx.serialization.json.JsonPrimitive
import uk.co.belnefen.jsonrpc.Client.InvalidFormatResultParserError

class JsonPrimitiveResultParser : AnyResultParser<JsonPrimitive>() {
    override fun parse(obj: String): JsonPrimitive {
        try {
            // The string constructor makes a string-kind primitive, so text such as 42 is kept as
            // string content rather than parsed as a number.
            return JsonPrimitive(obj)
        } catch (error: Throwable) {
            throw InvalidFormatResultParserError(error)
        }
    }
}
