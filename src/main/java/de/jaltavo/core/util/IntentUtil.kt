package de.jaltavo.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent

object IntentUtil {

    /** Starts [intent]; from a context that is no activity (e.g. the application) in a new task. */
    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
