/*
 * Extends Glide's RequestBuilder so every chained call, whether it sets an option, a listener, a
 * transition or the model to load, returns GlideRequest<TranscodeType>. Each override delegates to
 * the superclass and casts; the cast holds because the superclass returns this builder or a clone
 * of it, and cloning keeps the runtime class. Instances come from GlideRequests.as, which passes
 * its own Glide, RequestManager and Context. These methods only record state on the builder, and
 * the methods prefixed with "with" are aliases of overrides found elsewhere in the class.
 */
package de.jaltavo.app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestBuilder} whose chained calls return {@link GlideRequest} instances.
 *
 * @param <TranscodeType> the type the loaded resource is transcoded to.
 */
@SuppressWarnings("ConstantConditions")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * transcodeClass fixes the type the finished request yields, such as Bitmap when reached
	 * through GlideRequests.asBitmap().
	 */
	public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	/**
	 * Setting the same Option key twice keeps only the last value.
	 */
	@CheckResult
	@NonNull
	@Override
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	/**
	 * The signature becomes part of cache keys, so changing it makes earlier cached results for
	 * the same model miss.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> signature(@NonNull Key key) {
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	/**
	 * skipMemoryCache(true) makes this load bypass the in-memory cache; disk caching is governed
	 * separately by diskCacheStrategy.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
	}

	/**
	 * Same as withTransformation: the transformation is marked as required.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	/**
	 * addListener keeps listeners added earlier and appends this one; listener(...) below clears
	 * them all first and installs only this one.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	/**
	 * Replaces every previously set or added listener; passing null leaves the request with none.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	/**
	 * The superclass load(Drawable) also applies RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
	 * every drawable load gets those options.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	/**
	 * Takes any model; which loader handles it is decided by the model's class when the request
	 * runs.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Object model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	/**
	 * Merges only the fields set on requestOptions; fields it leaves unset keep their current
	 * value in this builder.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
		return (GlideRequest<TranscodeType>) super.apply(requestOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	/**
	 * A later call replaces the transition set by an earlier one.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	/**
	 * Sets the resource class the load decodes to before it is transcoded to TranscodeType.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
		return (GlideRequest<TranscodeType>) super.decode(decodeClass);
	}

	/**
	 * The copy can be changed without touching this builder, for example to derive a variant with
	 * another placeholder.
	 */
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> clone() {
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	/**
	 * Typed wrapper over diskCacheStrategy(strategy) that returns GlideRequest<TranscodeType> without a cast at
	 * the call site.
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	/**
	 * Sets how a decoded image is scaled relative to the requested size, for example the one given
	 * to override(width, height).
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	/**
	 * Delegates to listener, the same method as listener(...) above, not addListener.
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withListener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	/**
	 * Restricted to Bitmap transformations; same call as transform(...).
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withTransformation(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	/**
	 * The fallback is shown when the model is null; without one, Glide shows the error drawable in
	 * that case.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> lock() {
		return (GlideRequest<TranscodeType>) super.lock();
	}

	/**
	 * The optional variants apply their transformation only to resource types it supports and skip
	 * the others, whereas fitCenter requires it for the loaded type.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	/**
	 * Square size: override(100) becomes override(100, 100), so it follows any override of it, including the one
	 * below.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> override(int size) {
		return (GlideRequest<TranscodeType>) override(size, size);
	}

	/**
	 * Example: override(300, 200) asks Glide to load at 300 by 200 pixels instead of the target
	 * view's size.
	 */
	@CheckResult
	@NonNull
	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

}
