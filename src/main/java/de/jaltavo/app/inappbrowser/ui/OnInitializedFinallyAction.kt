package de.jaltavo.app.inappbrowser.ui

import io.reactivex.functions.Action

internal class OnInitializedFinallyAction(private val model: InAppBrowserViewModel) : Action {
    //switch from loading state when done
    override fun run() {
        // A finally action runs after both success and error, so this clears progress in either
        // case.
        model.observable.showProgress = false
    }
}
