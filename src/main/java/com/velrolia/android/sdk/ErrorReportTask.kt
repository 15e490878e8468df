/*
 * Builds a JSON error report and POSTs it from AsyncTask's background thread. The report holds an
 * error string, a stack trace, any extra strings, the OS API level and release, the permission
 * bitmask in hex, the log and report levels, the ad view JSON and every JVM system property.
 * reportError passes its strings straight to execute; reportException first turns a Throwable into
 * its class name and printed stack trace. doInBackground builds and sends the report, and
 * parseResponse turns the server's key=value reply into a map.
 */
package com.velrolia.android.sdk

import android.os.AsyncTask
import android.os.Build

import com.velrolia.android.sdk.cookie.WebviewCookieHandler
import com.velrolia.android.sdk.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class ErrorReportTask(@JvmField var adViewJSON: JSONObject) : AsyncTask<String, String, HashMap<String, String>>() {
    /**
     * Sent as hex, so the default -1 goes out as "ffffffff". It is read on the background thread,
     * so it must be set before reportError or reportException.
     */
    @JvmField
    var permissionSet = -1

    /**
     * Rebuilt on every read as a fresh snapshot of System.getProperties(). A JSONException for one
     * key drops only that key.
     */
    val properties: JSONObject
        get() {
            val props = JSONObject()
            val sysProps = System.getProperties()
            val e = sysProps.propertyNames()
            while (e.hasMoreElements()) {
                val key = e.nextElement() as String
                try {
                    props.put(key, sysProps.getProperty(key))
                } catch (ex: JSONException) {
                    ex.message
                }
            }

            return props
        }

    /**
     * Executes the task, which posts the error report
     *
     * @param errors 0: error, 1: stack trace, 2-n: additional keys
     */
    fun reportError(vararg errors: String?) {
        // An AsyncTask instance can execute only once, so each ErrorReportTask sends a single
        // report. A second call throws IllegalStateException, which is swallowed here.
        try {
            execute(*errors)
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * Executes the task, which posts the class and stack trace of the given error
     *
     * @param error non-null Throwable
     * @param extras additional keys
     */
    fun reportException(error: Throwable, vararg extras: String?) {
        try {
            val writer = StringWriter()
            error.printStackTrace(PrintWriter(writer))
            // Two extras give a 4-slot array: [class, trace, extra0, extra1].
            val newExtras = arrayOfNulls<String>(extras.size + 2)
            // Yields text like "class java.lang.IllegalStateException", not just the simple name.
            newExtras[0] = error.javaClass.toString()
            newExtras[1] = writer.toString()
            System.arraycopy(extras, 0, newExtras, 2, extras.size)

            execute(*newExtras)
        } catch (ex: Exception) {
            ex.message
        }

    }

    override fun doInBackground(vararg extras: String): HashMap<String, String> {
        val responseMap = HashMap<String, String>()
        try {
            val targetURL = String.format("https://diag.adhost.example/Android-AdSDK/%s/error", "6.56")

            val j = JSONObject()
            j.put(POST_PARAM_API, Integer.toString(Build.VERSION.SDK_INT))
            j.put(POST_PARAM_VERSION, Build.VERSION.RELEASE)
            j.put(POST_PARAM_PERMISSIONS, Integer.toHexString(permissionSet))
            j.put(POST_PARAM_REPORT_LEVEL, Integer.toString(Log.REPORT_LEVEL))
            j.put(POST_PARAM_LOG_LEVEL, Integer.toString(Log.LOG_LEVEL))

            // Indexes 0 and 1 must exist. With fewer entries the lookup throws, the catch below
            // swallows it, and nothing is sent.
            j.put(POST_PARAM_ERROR, extras[0])
            j.put(POST_PARAM_STACKTRACE, extras[1])
            j.put(POST_PARAM_ADVIEW, this.adViewJSON)
            j.put(POST_PARAM_PROPS, this.properties)
            // Extras shift down by one in the key names: index 2 becomes KEY1 and index 3 becomes
            // KEY2.
            for (i in 2 until extras.size) {
                j.put("KEY" + Integer.toString(i - 1), extras[i])
            }

            // A new client is built for each report, using WebviewCookieHandler as its cookie jar.
            val okhttp = OkHttpClient.Builder().cookieJar(WebviewCookieHandler()).build()

            val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
            val builder = Request.Builder().url(targetURL)

            val body = j.toString().toRequestBody(JSON)

            builder.post(body).addHeader("User-Agent", "AdSDK-ErrorReporter/6.56")

            // Blocks this background thread until the server replies.
            val response = FirebasePerfOkHttpClient.execute(okhttp.newCall(builder.build())) ?: return responseMap

            val resp = response.body?.string().orEmpty()

            // An empty body yields an empty map. A non-empty body is parsed, and a parse failure
            // is also swallowed below.
            if (resp != "") {
                return parseResponse(resp)
            }
        } catch (ex: Exception) {
            // Every failure, whether in the network, the JSON or the parsing, ends in an empty map
            // and is never reported further.
            ex.message
        }

        return responseMap
    }

    /**
     * Only the superclass runs here, so the parsed server reply is discarded.
     */
    override fun onPostExecute(result: HashMap<String, String>) {
        super.onPostExecute(result)
    }

    companion object {
        private val POST_PARAM_API = "APIVERSION"
        private val POST_PARAM_VERSION = "OSVERSION"
        private val POST_PARAM_PERMISSIONS = "PERMISSION"
        private val POST_PARAM_REPORT_LEVEL = "REPORTLEVEL"
        private val POST_PARAM_LOG_LEVEL = "LOGLEVEL"
        private val POST_PARAM_ERROR = "ERROR"
        private val POST_PARAM_STACKTRACE = "STACKTRACE"
        private val POST_PARAM_ADVIEW = "ADVIEW"
        private val POST_PARAM_PROPS = "PROPS"

        /**
         * Parses the response of the error report server into a HashMap
         *
         * The server is sending key=value pairs separated by "&"
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun parseResponse(response: String): HashMap<String, String> {
            val hm = HashMap<String, String>()
            // Pairs are URL-decoded, and a repeated key keeps its last value. For example
            // "a=1&b=&c" gives {a=1, b="", c=""}, and "a=1=2" gives a=1 because text after a
            // second '=' is ignored. An empty response yields an empty map.
            val responses = response.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (resp in responses) {
                val valElements = resp.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                hm.put(URLDecoder.decode(valElements[0], "UTF-8"),
                        if (valElements.size > 1) URLDecoder.decode(valElements[1], "UTF-8") else "")
            }

            return hm
        }
    }
}
