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
	public RequestBuilder d(@NonNull Class resourceClass) {
		return new GlideRequest<>(g, this, resourceClass, h);
	}

	/**
	 * Bitmap requests start from d, then get RequestManager.q applied through P_2.
	 */
	@NonNull
	@CheckResult
	@Override
	public RequestBuilder i() {
		return (GlideRequest) d(Bitmap.class).P_2(RequestManager.q);
	}

	@NonNull
	@CheckResult
	@Override
	public RequestBuilder l() {
		return (GlideRequest) super.l();
	}

	/**
	 * p, q, r and s build on l(); their casts fail if l() yields anything but a GlideRequest.
	 */
	@NonNull
	@CheckResult
	@Override
	public RequestBuilder p(@Nullable final Drawable drawable) {
		return (GlideRequest) l().W(drawable);
	}

	@NonNull
	@CheckResult
	@Override
	public RequestBuilder q(@Nullable final Uri uri) {
		return (GlideRequest) l().X(uri);
	}

	@NonNull
	@CheckResult
	@Override
	public RequestBuilder r(@DrawableRes @Nullable @RawRes final Integer resource) {
		return (GlideRequest) l().Y(resource);
	}

	@NonNull
	@CheckResult
	@Override
	public RequestBuilder s(@Nullable final String filePath) {
		return (GlideRequest) l().a0(filePath);
	}

	/** Wraps options that are not {@link GlideOptions} in a new {@link GlideOptions} before applying them. */
	@Override
	public void v(@NonNull final RequestOptions requestOptions) {
		// A null requestOptions fails instanceof and reaches applyOptions on the else branch.
		if (requestOptions instanceof GlideOptions) {
			super.v(requestOptions);
		} else {
			super.v(new GlideOptions().applyOptions(requestOptions));
		}
	}

	/**
	 * Loads the given string as a drawable request.
	 */
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> loadString(@Nullable final String filePath) {
		// Same chain as s(filePath), but typed as GlideRequest<Drawable> for callers.
		return (GlideRequest) l().a0(filePath);
	}

}
