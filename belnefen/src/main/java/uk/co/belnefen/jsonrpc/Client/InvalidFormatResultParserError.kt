/*
 * Wraps another throwable as the cause of a new exception.
 */
package uk.co.belnefen.jsonrpc.Client

class InvalidFormatResultParserError(cause: Throwable) : Exception(cause)
