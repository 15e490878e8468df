/*
 * A Fragment that, while resumed, forces its activity's window to full brightness and keeps the
 * screen on. On pause, or after fifteen minutes via a main-thread timer, it restores the
 * brightness captured at resume and clears the keep-on flag. Pausing also cancels any pending
 * timer.
 */
package de.jaltavo.core.ui.util

import android.view.WindowManager
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableTimer
import java.util.concurrent.TimeUnit

class WindowLockHelper : Fragment() {

    /**
     * Brightness read in onResume before the lock; null only when the window or its attributes
     * were unavailable.
     */
    private var savedBrightness: Float? = null

    enum class WindowLockMode {
        LOCK,
        RELEASE
    }

    companion object {

        const val MODE_NONE = 0
    }

    private val disposables = CompositeDisposable()

    private fun applyScreenBrightness(mode: WindowLockMode) {
        val attributes = requireActivity().window?.attributes

        if (attributes != null) {
            attributes.screenBrightness = when (mode) {
                WindowLockMode.LOCK -> 1f
                // Without a saved value, release falls back to full brightness.
                WindowLockMode.RELEASE -> savedBrightness ?: 1f
            }
            // Assigning the attributes back makes the window apply the changed brightness.
            requireActivity().window?.attributes = attributes
        }
    }

    private fun setKeepScreenOn(mode: WindowLockMode) {
        when (mode) {
            WindowLockMode.LOCK -> requireActivity().window?.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            WindowLockMode.RELEASE -> requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        super.onPause()

        // clear() cancels the pending timer but leaves the container reusable for the next
        // onResume.
        disposables.clear()
        setKeepScreenOn(WindowLockMode.RELEASE)
        applyScreenBrightness(WindowLockMode.RELEASE)
    }

    override fun onResume() {
        super.onResume()
        // Must be read before the lock is applied, or the saved value would already be 1f.
        savedBrightness = requireActivity().window?.attributes?.screenBrightness
        applyScreenBrightness(WindowLockMode.LOCK)
        setKeepScreenOn(WindowLockMode.LOCK)

        // Release the lock again after 15 minutes
        disposables.add(
            CompletableTimer(15, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread, so touching the window here is allowed.
                    applyScreenBrightness(WindowLockMode.RELEASE)
                    setKeepScreenOn(WindowLockMode.RELEASE)
                }
        )
    }
}
