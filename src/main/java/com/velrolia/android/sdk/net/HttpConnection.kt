/*
 * Runs the SDK's HTTP traffic over OkHttp. Each instance owns one client with a
 * WebviewCookieHandler cookie jar, shared by its GET helpers and ad requests. adRequest optionally
 * adds an adserver debug parameter, sends the request synchronously and logs the headers. On a 200
 * it may split debug text off the body, then parses the rest into NativeAdDAO or AdDAO. The
 * outcome is wrapped in AdResponse: an ad, which may be null, or an error message. The companion
 * adds helpers to check connectivity, read streams fully, and download an image into the external
 * Pictures directory.
 */
package com.velrolia.android.sdk.net

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment

import com.velrolia.android.sdk.DoNotTrackHelper
import com.velrolia.android.sdk.cookie.WebviewCookieHandler
import com.velrolia.android.sdk.dao.AdContainer
import com.velrolia.android.sdk.dao.AdDAO
import com.velrolia.android.sdk.dao.AdRequestDAO
import com.velrolia.android.sdk.dao.openrtbnative.NativeAdDAO
import com.velrolia.android.sdk.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * includeAdserverDebug takes effect only while Log.LOG_LEVEL equals Log.LEVEL_DEBUG.
 */
class HttpConnection(private val includeAdserverDebug: Boolean) {

    /**
     * Shared by getRequest, getRequestAll and adRequest. downloadAndStoreImage builds its own
     * client.
     */
    private val client: OkHttpClient = createClient()

    private fun createClient(): OkHttpClient {
        return OkHttpClient().newBuilder().cookieJar(WebviewCookieHandler()).build()
    }

    fun adRequest(context: Context, dao: AdRequestDAO): AdResponse {
        // The request URI comes from the DAO, built for the ad server host, and the DAO also
        // supplies the user agent.
        return adRequest(context, dao.createRequestURI("sdk.adhost.example"), dao.userAgentString)
    }

    @JvmOverloads
    fun getRequest(uri: Uri, requestHeader: Map<String, String> = emptyMap()): Response? {
        // A non-200 response is closed here and turned into null. A returned 200 response belongs
        // to the caller, who must close it.
        val response = getRequestAll(uri, requestHeader)
        // only return the response when the status code is 200
        return response?.takeIf { it.code == 200 } ?: run { response?.close(); null }
    }


    /**
     * GET - Request
     *
     * Offers also the possibility to define custom headers
     */
    fun getRequestAll(uri: Uri, requestHeader: Map<String, String>): Response? {
        val requestBuilder = Request.Builder().url(uri.toString())

        for (key in requestHeader.keys) {
            requestBuilder.addHeader(key, requestHeader[key]!!)
        }

        val request = requestBuilder.build()

        // Blocks the calling thread and returns any status code. Only exceptions, such as network
        // errors, are logged and turned into null.
        return try {
            FirebasePerfOkHttpClient.execute(client.newCall(request))

        } catch (e: Exception) {
            Log.e(e)
            null
        }
    }

    /**
     * Requests an ad from the adserver, optionally asking for adserver debug info.
     */

    fun adRequest(context: Context, uri: Uri, userAgent: String): AdResponse {

        // adserver debug info only when requested and logging at debug level
        val sendDiag =
                if (includeAdserverDebug && Log.LOG_LEVEL == Log.LEVEL_DEBUG) true else false

        var uri = uri.toString()

        if (sendDiag) {
            // The debug parameter becomes the first query parameter. "p?a=1" becomes
            // "p?debug=…&a=1". Any further '?' pieces are rejoined with '?', so "p?a=1?b" keeps
            // "?b".
            if (uri.contains("?")) {
                val parts = uri.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                val builder = StringBuilder()
                builder.append(parts[0] + "?debug=secret&")
                for (i in 1 until parts.size) {
                    builder.append(parts[i])
                    if (i != parts.size - 1) {
                        builder.append('?')
                    }
                }
                uri = builder.toString()
            } else {
                uri += "?debug=secret"
            }
        }

        // Stays null on a non-200 status or an empty body. That still counts as success, with no
        // ad.
        var adResponseDAO: AdContainer? = null
        var requestException: String? = null

        try {

            val requestBuilder = Request.Builder().url(uri)
            val doNotTrackHelper = DoNotTrackHelper(context)
            // Adds DNT: 1 when DoNotTrackHelper reports limited ad tracking.
            if (doNotTrackHelper.isLimitedTrackingEnabled) {
                requestBuilder.addHeader("DNT", "1")
            }
            requestBuilder.addHeader("User-Agent", "$userAgent AdSDK/6.56")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                    .addHeader("Accept", "application/json")

            val request = requestBuilder.build()

            // A synchronous call, so it must run off the main thread.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            // Logs only the headers set on the builder, not those that OkHttp adds while sending.
            for (headerName in request.headers.names()) {
                Log.d("[adserver] Request header: " + headerName + "="
                        + request.headers[headerName])
            }

            Log.d("[adserver] Response: " + response.code)

            for (headerName in response.headers.names()) {
                Log.d("[adserver] Response header: " + headerName + "="
                        + response.headers[headerName])
            }

            // Any other status is closed and treated as success with a null ad, not as an error.
            if (response.code == 200) {
                var resp = response.body!!.string()

                if ("" != resp) {

                    // In debug mode the body is split on blank lines, either LF or CRLF pairs. The
                    // last block is logged, and the blocks before it, rejoined with "\n\n", are
                    // parsed as the ad JSON. "A\r\n\r\nB\n\nC" parses "A\n\nB\n\n" and logs "C". A
                    // body without a blank line is parsed whole.
                    if (sendDiag && resp.split("\\r?\\n\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }.size > 1) { // when
                        // debug
                        // info
                        // is
                        // enabled!
                        val parts = resp.split("\\r?\\n\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }
                        val adServerDebugInfo = StringBuilder()
                        for (i in 0 until parts.size - 1) {
                            adServerDebugInfo
                                    .append(parts[i] + '\n'.toString() + '\n'.toString())
                        }
                        val debugJson = parts[parts.size - 1]
                        resp = adServerDebugInfo.toString()
                        Log.d("Adserver debug info:\n$debugJson")
                    } else if (!sendDiag) {
                        Log.d("Adserver debug info was disabled by default! See documentation for more information.")
                    }

                    try {

                        val adJSON = JSONObject(resp)
                        // An ad_type of "nativeimg" selects NativeAdDAO, and any other value
                        // selects AdDAO. A missing ad_type throws JSONException and becomes an
                        // error result.
                        adResponseDAO = if (adJSON.getString("ad_type").equals("nativeimg"))
                            NativeAdDAO(adJSON)
                        else
                            AdDAO(adJSON)
                    } catch (exc: JSONException) {
                        requestException = exc.message
                    }

                }
            } else {
                response.close()
            }

        } catch (e: Exception) {
            Log.e(e)
            // Network and other failures are logged, and their message becomes the error result.
            requestException = e.message
        }

        // The outcome depends only on whether an exception message was recorded.
        return if (requestException == null) {
            AdResponse.success(adResponseDAO)
        } else {
            AdResponse.error(requestException)
        }
    }

    /**
     * Result of an adserver request: the ad or the error message.
     */
    class AdResponse private constructor() {
        /**
         * null for errors, and also for successes that carried no ad.
         */
        var ad: AdContainer? = null
            private set
        var error: String? = null
            private set

        /**
         * true means no error was recorded. ad can still be null.
         */
        fun successful(): Boolean {
            return error == null
        }

        companion object {
            /**
             * These factories are internal, so only this module creates responses. Each sets
             * exactly one of ad or error.
             */
            internal fun success(ad: AdContainer?): AdResponse {
                val response = AdResponse()
                response.ad = ad
                return response
            }

            internal fun error(error: String): AdResponse {
                val response = AdResponse()
                response.error = error
                return response
            }
        }
    }

    /**
     * Creates a connection with adserver debug info turned off.
     */
    constructor() : this(false) {}

    companion object {

        @JvmStatic
        fun isOnline(context: Context): Boolean {
            // Returns false whenever ACCESS_NETWORK_STATE is not granted, even if a network is up.
            // Otherwise it checks that the active network is connected or connecting.
            var hasPermission = PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
            if (hasPermission) {
                val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                hasPermission = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnectedOrConnecting
            }
            return hasPermission
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inputStreamToBytes(inputStream: InputStream): ByteArray {
            // Reads in 1 KB chunks until end of stream and holds the whole content in memory. The
            // stream is not closed here.
            val baos = ByteArrayOutputStream()
            val byteBuffer = ByteArray(1024)
            var byteRead: Int

            // -1 indicates the end of stream
            byteRead = inputStream.read(byteBuffer)
            while (byteRead != -1) {
                baos.write(byteBuffer, 0, byteRead)
                byteRead = inputStream.read(byteBuffer)
            }

            return baos.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inputStreamToString(inputStream: InputStream): String {
            val baos = ByteArrayOutputStream()
            val byteBuffer = ByteArray(1024)
            var byteRead: Int

            // -1 indicates the end of stream
            byteRead = inputStream.read(byteBuffer)
            while (byteRead != -1) {
                baos.write(byteBuffer, 0, byteRead)
                byteRead = inputStream.read(byteBuffer)
            }
            // Decodes only after every byte is read, so a multi-byte UTF-8 character split across
            // two 1 KB reads still decodes correctly.
            return baos.toString("UTF-8")
        }

        @JvmStatic
        fun downloadAndStoreImage(url: String): File? {
            var imageFile: File? = null
            val request = Request.Builder()
                    .url(url)
                    .build()

            try {

                val okhttp = OkHttpClient().newBuilder().cookieJar(WebviewCookieHandler()).build()
                val response = FirebasePerfOkHttpClient.execute(okhttp.newCall(request))
                // A status outside 2xx closes the response and returns null without touching
                // storage.
                if (!response.isSuccessful) {
                    response.close()
                    return null
                }
                val inputStream = response.body!!.byteStream()
                // The name keeps the last '/': "…/img/a.png" gives "/a.png", which still resolves
                // inside Pictures. A URL with no '/' makes substring throw, and the catch returns
                // null.
                imageFile = writeFileToPicturesDir(url.substring(url.lastIndexOf("/"), url.length),
                        inputStream)
                inputStream.close()
            } catch (e: Exception) {
                // Failures are logged at debug level, and the result is null unless the file was
                // already written.
                Log.d("Error while retrieving bitmap from $url", e.toString())
            }

            return imageFile
        }

        private fun write(destination: File, content: InputStream) {
            try {
                // `use` closes the file even when a read or write throws.
                BufferedOutputStream(FileOutputStream(destination), 1024).use { output ->
                val byteBuffer = ByteArray(1024)
                var byteRead: Int

                // -1 indicates the end of stream
                byteRead = content.read(byteBuffer)
                while (byteRead != -1) {
                    output.write(byteBuffer, 0, byteRead)
                    byteRead = content.read(byteBuffer)
                }

                }

            } catch (fnfe: FileNotFoundException) {
                Log.e(fnfe)
                // The partial file is deleted, so writeFileToPicturesDir finds no file and returns
                // null.
                destination.delete()
            } catch (ioe: IOException) {
                Log.e(ioe)
                destination.delete()
            }

        }

        private fun writeFileToPicturesDir(fileName: String, content: InputStream): File? {
            val externalStorageDir = Environment.getExternalStorageDirectory()
            val picturesDir = File(externalStorageDir, "Pictures")
            if (!picturesDir.exists()) {
                // Creates only the Pictures directory itself, not missing parents, and ignores
                // whether it succeeds.
                picturesDir.mkdir()
            }

            val picFile = File(picturesDir, fileName)
            write(picFile, content)

            // Reports success by whether the file exists after writing.
            return if (picFile.exists()) picFile else null
        }
    }

}
