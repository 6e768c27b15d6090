/*
 * A JSON request body.
 */
package http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The JSON text is sent unchanged, encoded as UTF-8 with the JSON media type.
 */
class JsonRequest(private val json: String) {
    fun toRequestBody(): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
}
