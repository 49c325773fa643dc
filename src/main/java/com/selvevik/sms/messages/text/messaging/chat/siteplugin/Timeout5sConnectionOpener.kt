/*
 * Prepares a GET connection to the given URL through Firebase Performance instrumentation, with
 * 5000 ms connect and read timeouts, and returns it unconnected so the caller performs the
 * request.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

class Timeout5sConnectionOpener(
    private val url: URL
) {

    suspend operator fun invoke(): HttpURLConnection {
        val connection = FirebasePerfUrlConnection.instrument(
            url.openConnection()
        ) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        return connection
    }
}
