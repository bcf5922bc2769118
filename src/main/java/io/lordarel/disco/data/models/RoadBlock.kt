/*
 * Models a road block notice with its version, text, button label, link and whether it is
 * required. fromJSONObject builds one from a JSON payload and always sets the id to the same fixed
 * value.
 */
package io.lordarel.disco.data.models

import org.json.JSONObject

data class RoadBlock(
    val id: String,
    val version: Int,
    val title: String,
    val message: String,
    val buttonText: String,
    val appUrl: String,
    val required: Boolean
) {
    companion object {
        /**
         * Each get call throws a JSONException when its key is absent or cannot be converted; the
         * button label is read from the buttonMessage key.
         */
        fun fromJSONObject(payload: JSONObject) = with(payload) {
            val version = getInt("version")
            val title = getString("title")
            val message = getString("message")
            val buttonText = getString("buttonMessage")
            val appUrl = getString("appUrl")
            val required = getBoolean("required")

            // The id does not come from the payload, so every parsed road block gets the id "me".
            RoadBlock(
                id = "me",
                version = version,
                title = title,
                message = message,
                buttonText = buttonText,
                appUrl = appUrl,
                required = required,
            )
        }
    }
}
