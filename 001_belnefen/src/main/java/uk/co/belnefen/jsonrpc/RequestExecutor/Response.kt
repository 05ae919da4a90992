package uk.co.belnefen.jsonrpc.RequestExecutor

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Both result and error default to null, so a reply may omit either field.
 */
@Serializable
data class Response(
    val id: Int,
    val jsonrpc: String,
    val result: JsonElement? = null,
    val error: Error? = null
)
