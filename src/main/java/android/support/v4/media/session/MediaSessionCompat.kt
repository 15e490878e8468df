package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.core.android.bottomsheet.BottomSheetState
import de.jaltavo.core.api.ApiResultConsumer1
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.ApiErrorException
import de.jaltavo.core.api.data.BranchFeatureContentSet
import de.jaltavo.core.api.data.OrganizationPostalAddress
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.ui.ext.dataBind
import de.jaltavo.core.ui.widget.GlideImageRequestListener
import de.jaltavo.core.ui.widget.OnImageLoadingError
import de.jaltavo.core.ui.widget.PaybackClickableSpan
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import retrofit2.Response
import java.security.KeyStore
import java.text.Normalizer
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * The app's shared static helpers (views and data binding, deeplinks, Rx results), all in one class.
 * Members taking a trailing `mask` are the default-argument forms: a set bit puts that parameter's
 * default in place of the passed value (bit 0 is the first parameter after the receiver).
 */
object MediaSessionCompat {

    // region data binding

    /**
     * Bindable property delegate on [observable]: notifies [fieldId], then [dependentIds], when the
     * value changes (on every set with [notifyAlways]); [onChanged] runs first.
     */
    @JvmStatic
    fun <T> bindable(
        observable: BaseObservable,
        initialValue: T,
        fieldId: Int,
        dependentIds: IntArray = IntArray(0),
        notifyAlways: Boolean = false,
        onChanged: ((T, T) -> Unit)? = null,
        mask: Int = 0
    ): ReadWriteProperty<Any?, T> = observable.dataBind(
        initialValue,
        notifyAlways && mask and 8 == 0,
        fieldId,
        *(if (mask and 4 == 0) dependentIds else IntArray(0)),
        onChanged = onChanged.takeIf { mask and 16 == 0 }
    )

    /**
     * Adapter items delegate: each set dispatches the DiffUtil changes from the old list to the new one.
     * Items and contents are compared with equals unless other checks are given.
     */
    @JvmStatic
    fun <T> diffedItems(
        adapter: RecyclerView.Adapter<*>,
        initialValue: List<T>,
        areItemsTheSame: ((T, T) -> Boolean)? = null,
        areContentsTheSame: ((T, T) -> Boolean)? = null,
        mask: Int = 0
    ): ReadWriteProperty<Any?, List<T>> {
        val sameItem = areItemsTheSame.takeIf { mask and 2 == 0 } ?: { old: T, new: T -> old == new }
        val sameContent = areContentsTheSame.takeIf { mask and 4 == 0 } ?: { old: T, new: T -> old == new }
        return Delegates.observable(initialValue) { _, oldItems, newItems ->
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    sameItem(oldItems[oldPosition], newItems[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    sameContent(oldItems[oldPosition], newItems[newPosition])
            }).dispatchUpdatesTo(adapter)
        }
    }

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the text, and hides the view while the text is null or blank. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) {
        view.text = text
        setVisible(view, !text.isNullOrBlank())
    }

    /** Sets the text as it is; the view's visibility is left to its other bindings. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    /** Sets the text from a string resource; 0 clears it. */
    @JvmStatic
    fun setTextRes(view: TextView, @StringRes textRes: Int) {
        if (textRes == 0) view.text = null else view.setText(textRes)
    }

    /** Sets the text from HTML. */
    @JvmStatic
    fun setHtml(view: TextView, html: String?) {
        view.text = fromHtml(html)
    }

    /** Sets the text from HTML with its links made clickable; a link opens through [PaybackClickableSpan]. */
    @JvmStatic
    fun setHtmlWithLinks(view: TextView, html: String?) {
        val text = SpannableStringBuilder(fromHtml(html))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            text.setSpan(PaybackClickableSpan(span.url, null), text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span))
            text.removeSpan(span)
        }
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Loads an HTML string into the web view. */
    @JvmStatic
    fun loadHtml(view: WebView, html: String?) {
        view.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
    }

    /** Text colour from a theme attribute. */
    @JvmStatic
    fun setTextColorAttr(view: TextView, @AttrRes colorAttr: Int) {
        view.setTextColor(resolveColorAttr(view.context, colorAttr))
    }

    /** Text shadow; a missing dx counts as 0. */
    @JvmStatic
    fun setTextShadow(view: TextView, radius: Float, dx: Float?, dy: Float, @ColorInt color: Int) {
        view.setShadowLayer(radius, dx ?: 0f, dy, color)
    }

    /** The postal address as "street" over "zip code city"; null clears the text. */
    @JvmStatic
    fun setPostalAddress(view: TextView, address: OrganizationPostalAddress?) {
        view.text = address?.let { "${it.street}\n${it.zipCode} ${it.city}" }
    }

    /**
     * Store features: the view shows only while there are features. The label view keeps its own
     * text; the content view gets the features, one a line.
     */
    @JvmStatic
    fun setBranchFeatures(view: TextView, features: BranchFeatureContentSet?, isLabel: Boolean) {
        val texts = features?.featureItem.orEmpty().map { it.textValue }
        setVisible(view, texts.isNotEmpty())
        if (!isLabel) view.text = texts.joinToString("\n")
    }

    /** Input layout hint from a string resource; 0 clears it. */
    @JvmStatic
    fun setHintRes(view: TextInputLayout, @StringRes hintRes: Int) {
        view.hint = if (hintRes == 0) null else view.context.getString(hintRes)
    }

    /** Focuses the view and shows the soft keyboard, or hides the keyboard. */
    @JvmStatic
    fun showKeyboard(view: View, show: Boolean) {
        val inputMethodManager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java) ?: return
        if (show) {
            view.requestFocus()
            view.post { inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun setBackgroundRes(view: View, @DrawableRes backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes imageRes: Int) {
        view.setImageResource(imageRes)
    }

    /** Tints the image with a colour. */
    @JvmStatic
    fun setImageTint(view: ImageView, @ColorInt color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    /** Tints the image with a theme attribute's colour; 0 removes the tint. */
    @JvmStatic
    fun setImageTintAttr(view: ImageView, @AttrRes colorAttr: Int) {
        if (colorAttr == 0) view.imageTintList = null else setImageTint(view, resolveColorAttr(view.context, colorAttr))
    }

    /**
     * Loads [url] into the image with Glide. Null options are left out; [errorCallback] hears of a
     * failed load.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        skipMemoryCache: Boolean,
        transformation: Transformation<Bitmap>?,
        placeholder: Drawable?,
        errorCallback: OnImageLoadingError?,
        circleCrop: Boolean?,
        centerCrop: Boolean?,
        error: Drawable?,
        crossFadeMillis: Int?
    ) {
        var request = Glide.with(view).load(url)
            .skipMemoryCache(skipMemoryCache)
            .placeholder(placeholder)
            .error(error)
            .listener(GlideImageRequestListener(errorCallback))
        if (transformation != null) request = request.transform(transformation)
        if (circleCrop == true) request = request.circleCrop()
        if (centerCrop == true) request = request.centerCrop()
        if (crossFadeMillis != null) request = request.transition(DrawableTransitionOptions.withCrossFade(crossFadeMillis))
        request.into(view)
    }

    // endregion

    // region resources and numbers

    /** The colour a theme attribute resolves to, or 0 when it does not resolve. */
    @JvmStatic
    @ColorInt
    fun resolveColorAttr(context: Context, @AttrRes colorAttr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(colorAttr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** A float held in a dimen resource (the design system's alpha values). */
    @JvmStatic
    fun getFloatDimen(context: Context, @DimenRes floatRes: Int): Float = ResourcesCompat.getFloat(context.resources, floatRes)

    /** An alpha fraction (0 to 1) as 0 to 255. */
    @JvmStatic
    fun alphaTo255(fraction: Float): Int = (fraction * 255).roundToInt()

    /** dp to px. */
    @JvmStatic
    fun dpToPx(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    /** dp to px, as a whole pixel offset. */
    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp).toInt()

    /** A number (points) with the locale's grouping, e.g. 1234 as "1,234". */
    @JvmStatic
    fun formatPoints(number: Number): String = NumberFormat.getInstance().format(number)

    /** The text without its accents and other combining marks, e.g. "Café" as "Cafe". */
    @JvmStatic
    fun stripAccents(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** The loaded Android key store. */
    @JvmStatic
    fun loadAndroidKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    // endregion

    // region deeplinks and navigation

    /** True when the deeplink's host and path ("shoppinglist/add") match [regex] as a whole. */
    @JvmStatic
    fun matchesDeeplink(uri: Uri, regex: String): Boolean =
        Regex(regex, RegexOption.IGNORE_CASE).matches("${uri.host.orEmpty()}${uri.path.orEmpty()}")

    /** The launch flags of an activity opened from a deeplink. */
    @JvmStatic
    fun addDeeplinkFlags(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun <VM : ViewModel> viewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, factoryProducer)

    /** Listens, while the fragment lives, to the fragment results sent under [requestKey]. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
    }

    /** Reports each settled state of the bottom sheet that [BottomSheetState] names. */
    @JvmStatic
    fun addBottomSheetStateCallback(behavior: BottomSheetBehavior<*>, onStateChanged: (BottomSheetState) -> Unit) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                BottomSheetState.values().firstOrNull { it.value == newState }?.let(onStateChanged)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    // endregion

    // region Rx and API results

    /**
     * Subscribes, handing each result to [handler]: the value to [onSuccess], a failure shown and
     * tracked under [messageResId]. A Single and an Observable are taken alike.
     */
    @JvmStatic
    internal fun <T> subscribeResult(
        observable: Observable<out RestApiClient.Result<T>>, handler: RestApiErrorHandler, @StringRes messageResId: Int,
        trackingParams: Map<String, String>?, onSuccess: (T) -> Unit, mask: Int
    ): Disposable = observable.subscribe(ApiResultConsumer1(handler, messageResId, trackingParams.takeIf { mask and 4 == 0 }.orEmpty(), onSuccess))

    @JvmStatic
    internal fun <T> subscribeResult(
        single: Single<out RestApiClient.Result<T>>, handler: RestApiErrorHandler, @StringRes messageResId: Int,
        trackingParams: Map<String, String>?, onSuccess: (T) -> Unit, mask: Int
    ) = subscribeResult(single.toObservable(), handler, messageResId, trackingParams, onSuccess, mask)

    @JvmStatic
    internal fun <T> subscribeResult(single: Single<out RestApiClient.Result<T>>, handler: RestApiErrorHandler, @StringRes messageResId: Int, onSuccess: (T) -> Unit) =
        subscribeResult(single, handler, messageResId, null, onSuccess, 4)

    /** Maps the value of a successful result; a failure passes on as it is. */
    @JvmStatic
    internal fun <T, R> mapResult(single: Single<out RestApiClient.Result<T>>, mapper: (T) -> R): Single<RestApiClient.Result<R>> =
        single.map { result: RestApiClient.Result<T> ->
            when (result) {
                is RestApiClient.Result.Success -> RestApiClient.Result.Success(mapper(result.value))
                is RestApiClient.Result.Failure -> result
            }
        }

    /**
     * The value of a successful result; a failure becomes the error it was made from (the reverse of
     * RestApiClient's error mapping).
     */
    @JvmStatic
    @JvmName("resultValueOrError")
    internal fun <T> resultValueOrError(single: Single<out RestApiClient.Result<T>>): Single<T> =
        single.map { result: RestApiClient.Result<T> ->
            when (result) {
                is RestApiClient.Result.Success -> result.value
                is RestApiClient.Result.Failure.ApiError ->
                    throw ApiErrorException(code = result.code, path = result.serviceName, errorMessage = result.message, json = result.json)
                is RestApiClient.Result.Failure.HttpError -> throw result.throwable
                is RestApiClient.Result.Failure.NetworkError -> throw result.throwable
                is RestApiClient.Result.Failure.JsonError -> throw result.throwable
                is RestApiClient.Result.Failure.CacheError -> throw NetworkCache.FetchUnsuccessful(result.errors)
            }
        }

    /** Shares one run of [single] among the subscribers that come while it runs; a later one starts it again. */
    @JvmStatic
    fun <T> shareRun(single: Single<T>): Single<T> = single.toObservable().share().singleOrError()

    /** Applies the standard HTTP and API error operators. */
    @JvmStatic
    internal fun <T : MessageResponse> applyErrorOperators(single: Single<Response<T>>, transformers: Transformers): Single<Response<T>> =
        single.compose(transformers.applyErrorOperators<T>())

    /** The body of a successful response; otherwise an [HttpException]. */
    @JvmStatic
    fun <T> bodyOrThrow(response: Response<T>): T =
        if (response.isSuccessful) checkNotNull(response.body()) else throw HttpException(response)

    // endregion
}
