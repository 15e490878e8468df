/*
 * Queues a PDF download with the system DownloadManager. The file name comes from the URL, and the
 * request saves the file under the public downloads directory with a notification that stays
 * visible after completion.
 */
package de.jaltavo.core.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

/**
 * Hands a PDF link to the system download manager, which saves it to the downloads folder.
 */
object PdfDownloadHelper {

    @JvmStatic
    fun downloadPdf(activity: Activity, url: String) {
        // The same name serves as the notification title and the saved file's name.
        val fileName = URLUtil.guessFileName(url, null, "application/pdf")
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/pdf")
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
