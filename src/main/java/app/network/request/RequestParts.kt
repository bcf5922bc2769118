package app.network.request

/*
 * The parts a [RequestOptions] groups. Nothing reads them beyond their type, so they declare no
 * members.
 */

/** How the request's body is bound. */
interface BodyBinding

/** How one request header is bound. */
interface HeaderBinding

/** The request's options. */
interface Options
