/*
 * Serializable reply envelope generic over its result type; result and error default to null when
 * their fields are missing.
 */
package uk.co.belnefen.jsonrpc.RequestExecutor

import kotlinx.serialization.Serializable

@Serializable
data class Response<Result>(
    val id: Int,
    val jsonrpc: String,
    val result: Result? = null,
    val error: Error? = null
)
