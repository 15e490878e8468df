package de.jaltavo.core.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import de.jaltavo.core.reactive.util.SchedulerHandler
import io.reactivex.disposables.CompositeDisposable

/**
 * Class to set up a view to be used from the parent's DecorViews or RecyclerView
 * by using only parent's rules or [bound] variable and by managing automatically
 * the disposables list.
 */
abstract class SharedView<T>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SchedulerHandler {

    protected val disposables = CompositeDisposable()
    private var boundItem: T? = null
    private var bound = false

    /**
     * Default params fill the parent's width and wrap the height; a parent that adds this view
     * with its own params replaces them.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
    }

    /**
     * Method to set up or configure the view through parent conditions
     */
    abstract fun onBind(item: T)

    /**
     * Method to be used for binding the view instead
     */
    fun bind(item: T) {
        boundItem = item
        bound = true
        onBind(item)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds the last item after a detach and reattach, because detaching cleared the
        // subscriptions; skipped when bind already ran since the detach.
        if (!bound)
            boundItem?.let { onBind(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bound = false
        // clear, unlike dispose, keeps the composite usable after reattaching.
        disposables.clear()
    }
}
