/*
 * Replaces the system clipboard's primary clip with a new plain-text clip, dropping whatever was
 * copied before.
 */
package de.jaltavo.core.interactor

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts a text with its [label] on the clipboard.
 */
class CopyToClipboardInteractor(private val application: Application) {

    /**
     * The cast needs a clipboard service; without one it throws.
     */
    operator fun invoke(label: String, text: String) {
        (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
