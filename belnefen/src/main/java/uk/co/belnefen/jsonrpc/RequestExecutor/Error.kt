package uk.co.belnefen.jsonrpc.RequestExecutor

import kotlinx.serialization.Serializable

/**
 * The error object of a JSON-RPC reply, thrown to the caller.
 */
@Serializable
class Error(
    val code: Int,
    override val message: String
) : Exception()
