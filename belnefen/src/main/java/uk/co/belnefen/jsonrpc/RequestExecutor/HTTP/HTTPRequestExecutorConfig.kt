/*
 * Holds the base URL for HTTP requests, plus a shared version string constant.
 */
package uk.co.belnefen.jsonrpc.RequestExecutor.HTTP

import io.ktor.http.Url

data class HTTPRequestExecutorConfig(
    val baseURL: Url
) {
    companion object {
        const val version = "2.0"
    }
}
