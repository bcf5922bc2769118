/*
 * Rejects each outgoing call with NoInternetException when the device reports no active network;
 * otherwise it passes the request on unchanged.
 */
package app.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import app.error.NoInternetException
import app.graphql.ContextRegistry
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor: Interceptor {

    private val connectivityManagerLazy by  lazy {
        ContextRegistry.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // Only a missing capabilities result counts as offline; the capabilities themselves are
        // not inspected.
        if (connectivityManagerLazy.getNetworkCapabilities(connectivityManagerLazy.activeNetwork) == null)
            throw NoInternetException()

        val request = chain.request()

        return chain.proceed(request)
    }
}
