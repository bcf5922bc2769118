/*
 * Groups the body binding, path, header bindings and options that describe one request.
 */
package app.network.request

class RequestOptions(
    val request: BodyBinding,
    val path: String,
    val headers: List<HeaderBinding>,
    val options: Options
)
