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
public class GlideRequest<TranscodeType> extends RequestBuilder implements Cloneable {

	/**
	 * Forwards all four arguments unchanged; nothing here checks transcodeClass against
	 * TranscodeType.
	 */
	public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * As in GlideOptions, each override casts the superclass result to GlideRequest; a
	 * non-GlideRequest result throws ClassCastException.
	 */
	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions A(@DrawableRes int resourceId) {
		return (GlideRequest) super.A(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions B(@Nullable Drawable drawable) {
		return (GlideRequest) super.B(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions C(@NonNull Priority priority) {
		return (GlideRequest) super.C(priority);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions G(@NonNull Option option, @NonNull Object y) {
		return (GlideRequest) super.G(option, y);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions H(@NonNull Key key) {
		return (GlideRequest) super.H(key);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions I(boolean flag) {
		return (GlideRequest) super.I(flag);
	}

	/**
	 * Same as withTransformation: goes to K(transformation, true) instead of super.J.
	 */
	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions J(@NonNull Transformation transformation) {
		return (GlideRequest) K(transformation, true);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions N(boolean flag) {
		return (GlideRequest) super.N(flag);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder O(@Nullable RequestListener requestListener) {
		return (GlideRequest) super.O(requestListener);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder P_2(@NonNull BaseRequestOptions requestOptions) {
		return (GlideRequest) super.P_2(requestOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder V(@Nullable RequestListener requestListener) {
		return (GlideRequest) super.V(requestListener);
	}

	/**
	 * Runs b0 on the drawable first, then P_2 with RequestOptions.O(DiskCacheStrategy.a); every
	 * drawable load through W gets those options.
	 */
	@CheckResult
	@NonNull
	@Override
	public RequestBuilder W(@Nullable Drawable drawable) {
		return (GlideRequest) b0(drawable).P_2(RequestOptions.O(DiskCacheStrategy.a));
	}

	/**
	 * Goes to b0 directly instead of super.X; Z and a0 below do the same for Object and String.
	 */
	@CheckResult
	@NonNull
	@Override
	public RequestBuilder X(@Nullable Uri uri) {
		return (GlideRequest) b0(uri);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder Y(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequest) super.Y(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder Z(@Nullable Object model) {
		return (GlideRequest) b0(model);
	}

	/**
	 * Delegates to super.P_2, not super.a, so a(...) and P_2(...) behave alike here.
	 */
	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions a(@NonNull BaseRequestOptions requestOptions) {
		return (GlideRequest) super.P_2(requestOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder a0(@Nullable String string) {
		return (GlideRequest) b0(string);
	}

	/**
	 * Returns clone(), so d_3() and clone() yield the same GlideRequest.
	 */
	@CheckResult
	@Override
	public BaseRequestOptions d_3() {
		return clone();
	}

	@CheckResult
	@NonNull
	@Override
	public RequestBuilder e0(@NonNull TransitionOptions transitionOptions) {
		return (GlideRequest) super.e0(transitionOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions f(@NonNull Class decodeClass) {
		return (GlideRequest) super.f(decodeClass);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> clone() {
		return (GlideRequest) super.clone();
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions g(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest) super.g(strategy);
	}

	/**
	 * Typed wrapper over g(strategy) that returns GlideRequest<TranscodeType> without a cast at
	 * the call site.
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest) super.g(strategy);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions h(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest) super.h(strategy);
	}

	/**
	 * Delegates to V, the same method as V(...) above, not O.
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withListener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest) super.V(requestListener);
	}

	/**
	 * Restricted to Bitmap transformations; same K(transformation, true) call as J.
	 */
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> withTransformation(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest) K(transformation, true);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions k(@DrawableRes int resourceId) {
		return (GlideRequest) super.k(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions l(@Nullable Drawable drawable) {
		return (GlideRequest) super.l(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions m(@DrawableRes int resourceId) {
		return (GlideRequest) super.m(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions n() {
		return (GlideRequest) super.n();
	}

	@NonNull
	@Override
	public BaseRequestOptions r() {
		z = true;
		return this;
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions s() {
		return (GlideRequest) super.s();
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions t() {
		return (GlideRequest) super.t();
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions w() {
		return (GlideRequest) super.w();
	}

	/**
	 * Square size: y(100) becomes z(100, 100), so it follows any override of z, including the one
	 * below.
	 */
	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions y(int size) {
		return (GlideRequest) z(size, size);
	}

	@CheckResult
	@NonNull
	@Override
	public BaseRequestOptions z(int width, int height) {
		return (GlideRequest) super.z(width, height);
	}

}
