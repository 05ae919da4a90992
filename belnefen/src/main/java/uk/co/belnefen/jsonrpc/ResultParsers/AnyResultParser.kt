/*
 * Hands back the raw result string unchanged, typed as Result only by an unchecked cast.
 */
package uk.co.belnefen.jsonrpc.ResultParsers

@Suppress("UNCHECKED_CAST")
open class AnyResultParser<Result: Any?> : ResultParser<Result> {
    override fun parse(obj: String): Result = obj as Result
}
