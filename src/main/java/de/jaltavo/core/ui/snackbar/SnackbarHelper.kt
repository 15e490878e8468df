/*
 * SnackbarManager is injected in onAttach. On each resume the fragment registers on the EventBus
 * and subscribes on the main thread to the manager's show and dismiss streams; pause undoes both.
 * Requests made while this screen is not resumed are therefore not shown here. Each request builds
 * a new snackbar on the activity's content view, coloured by its type, and keeps it so that a
 * dismissal hides the latest one.
 */
package de.jaltavo.core.ui.snackbar

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mx.payback.client.android.R

/**
 * Headless fragment that shows the snackbars of [SnackbarManager] and of [ShowSnackbarEvent]s
 * posted on [eventBus] while its screen is resumed.
 */
class SnackbarHelper : Fragment() {

    lateinit var snackbarManager: SnackbarManager

    val eventBus: EventBus = EventBus.getDefault()

    private val disposables = CompositeDisposable()
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.get(CoreComponent::class.java).inject(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
        // The manager's streams come from a PublishSubject, so only requests made after this
        // subscription arrive.
        disposables.add(snackbarManager.events.observeOn(AndroidSchedulers.mainThread()).subscribe(::showSnackbar))
        disposables.add(snackbarManager.dismissals.observeOn(AndroidSchedulers.mainThread()).subscribe { snackbar?.dismiss() })
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
        // clear, unlike dispose, keeps the CompositeDisposable usable for the next onResume.
        disposables.clear()
    }

    fun onEventMainThread(event: ShowSnackbarEvent) = showSnackbar(event)

    private fun showSnackbar(event: ShowSnackbarEvent) {
        // The activity's content view anchors the snackbar, so showing it does not depend on this
        // headless fragment having a view.
        val view = requireActivity().findViewById<android.view.View>(android.R.id.content)!!
        snackbar = Snackbar.make(view, event.message, event.duration).apply {
            when (event.type) {
                SnackbarType.ERROR -> setColors(R.attr.colorNegative, R.attr.colorOnNegative)
                SnackbarType.SUCCESS -> setColors(R.attr.colorPositive, R.attr.colorOnPositive)
                // INFO and WARNING keep the default snackbar colours.
                SnackbarType.INFO, SnackbarType.WARNING -> Unit
            }
            show()
        }
    }

    private fun Snackbar.setColors(backgroundAttr: Int, textAttr: Int) {
        setBackgroundTint(MediaSessionCompat.resolveColorAttr(context, backgroundAttr))
        setTextColor(MediaSessionCompat.resolveColorAttr(context, textAttr))
    }
}
