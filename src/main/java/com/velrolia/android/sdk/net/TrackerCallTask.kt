/*
 * Sends one GET per tracking URL from AsyncTask's background thread, with the same User-Agent,
 * Content-Type and Accept headers as ad requests. Each call gets a fresh client and is enqueued
 * asynchronously, so doInBackground returns before any response arrives. Outcomes are only logged,
 * and nothing reaches the caller.
 */
package com.velrolia.android.sdk.net

import android.os.AsyncTask

import com.velrolia.android.sdk.cookie.WebviewCookieHandler
import com.velrolia.android.sdk.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TrackerCallTask(private val userAgentString: String) : AsyncTask<URL, Void, Void>() {

    private fun createClient(): OkHttpClient {
        return OkHttpClient().newBuilder().cookieJar(WebviewCookieHandler()).build()
    }

    override fun doInBackground(vararg params: URL): Void? {

        for (url in params) {
            try {

                val client = createClient()
                // toHttpUrl throws for URLs that are not http or https. The per-URL catch lets the
                // remaining URLs still go out.
                val requestBuilder = Request.Builder().url(url.toString().toHttpUrl())
                        .addHeader("User-Agent", "$userAgentString AdSDK/6.56")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                        .addHeader("Accept", "application/json")

                FirebasePerfOkHttpClient.enqueue(client.newCall(requestBuilder.build()) , object: Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // Closes the response without reading the body, whatever the status code.
                        response.close()
                        Log.d("Event Call Successfull : " + call.request().url)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        Log.d("Event call failed (" + e.message + "): " + call.request().url)
                    }
                })
            } catch (ex: Exception) {
                Log.e(ex)
            }

        }

        // Returns as soon as every call is queued, not when the calls finish.
        return null
    }
}
