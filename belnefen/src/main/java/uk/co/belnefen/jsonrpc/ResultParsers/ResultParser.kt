/*
 * A single-method contract that turns a raw result string into a typed value, so a lambda can
 * implement it.
 */
package uk.co.belnefen.jsonrpc.ResultParsers

fun interface ResultParser<Result> {
    fun parse(obj: String): Result
}
