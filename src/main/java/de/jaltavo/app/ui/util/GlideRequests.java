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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} that creates {@link GlideRequest} instances and keeps its options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

	public GlideRequests(
		@NonNull Glide glide,
		@NonNull Lifecycle lifecycle,
		@NonNull RequestManagerTreeNode treeNode,
		@NonNull Context context
	) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Every request this manager builds is a GlideRequest, which the casts below rely on.
	 */
	@NonNull
	@CheckResult
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	/**
	 * Bitmap requests start from as(Bitmap.class), then get the bitmap decode options applied by the superclass.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	/**
	 * The load overloads build on asDrawable(); their casts fail if it yields anything but a GlideRequest.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable final Drawable drawable) {
		return (GlideRequest<Drawable>) asDrawable().load(drawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable final Uri uri) {
		return (GlideRequest<Drawable>) asDrawable().load(uri);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes final Integer resource) {
		return (GlideRequest<Drawable>) asDrawable().load(resource);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable final String filePath) {
		return (GlideRequest<Drawable>) asDrawable().load(filePath);
	}

	/** Wraps options that are not {@link GlideOptions} in a new {@link GlideOptions} before applying them. */
	@Override
	protected void setRequestOptions(@NonNull final RequestOptions requestOptions) {
		// A null requestOptions fails instanceof and reaches applyOptions on the else branch.
		if (requestOptions instanceof GlideOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
		}
	}

	/**
	 * Loads the given string as a drawable request.
	 */
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> loadString(@Nullable final String filePath) {
		// Same chain as load(filePath), but typed as GlideRequest<Drawable> for callers.
		return (GlideRequest<Drawable>) asDrawable().load(filePath);
	}

}
